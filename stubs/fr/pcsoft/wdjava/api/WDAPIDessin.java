// Stand-in for the missing runtime: the language's colour functions, and gLien for list rows.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public final class WDAPIDessin {
	private WDAPIDessin() {
	}

	/** A colour of the language: red, green, blue as 0xBBGGRR. */
	public static WDObjet rvb(int r, int v, int b) {
		return new WDEntier4(r | v << 8 | b << 16);
	}

	/** The part of a list row that is its stored value rather than its text. */
	public static WDObjet gLien(String valeur) {
		return new WDChaineU(WDCombo.LIEN + valeur);
	}
}
