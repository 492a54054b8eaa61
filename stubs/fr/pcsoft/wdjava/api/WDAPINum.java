// Stand-in for the missing runtime: the language's functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPINum {
	private WDAPINum() {
	}

	/** True for a number, or a string that is wholly a number. */
	public static WDBooleen estNumerique(WDObjet v) {
		return new WDBooleen(v.isNumerique() || WDConversion.estNumerique(v.getString()));
	}

	/** The number (a string is read as one) as the language writes it: point, no trailing zeros. */
	public static WDChaineU numeriqueVersChaine(WDObjet v) {
		return new WDChaineU(WDConversion.formater(v.getBigDecimal()));
	}
}
