/*
 * Allocator that creates WDBeaconGroupe instances. It reports type 111 and is not dynamic.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class WDBeaconGroupeAllocator implements IWDAllocateur {

	@Override
	public Class getClasseWD() {
		return WDBeaconGroupe.class;
	}

	@Override
	public WDObjet creerInstance() {
		return new WDBeaconGroupe();
	}

	@Override
	public int getTypeWL() {
		return 111;
	}

	@Override
	public boolean isDynamique() {
		return false;
	}

}
