// Stand-in for the missing runtime: the base of the numeric kinds.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDNombre extends WDObjet {
	@Override
	public boolean getBoolean() {
		return getBigDecimal().signum() != 0;
	}

	@Override
	public byte[] getDonneeBinaire() {
		return WDConversion.versOctets(getString());
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public boolean isNotNull() {
		return true;
	}
}
