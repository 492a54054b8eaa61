/*
 * Allocator for WDBeaconInfoDetection elements. WDBeaconRegion.dispatchDetections uses it to build
 * the array passed to callbacks.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class WDBeaconInfoDetectionAllocator implements IWDAllocateur {

	@Override
	public WDObjet creerInstance() {
		return new WDBeaconInfoDetection();
	}

	@Override
	public Class getClasseWD() {
		return WDBeaconInfoDetection.class;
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
