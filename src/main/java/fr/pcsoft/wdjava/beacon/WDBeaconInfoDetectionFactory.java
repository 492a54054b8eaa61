/*
 * Instance factory that returns a new, empty WDBeaconInfoDetection on each call.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.allocation.InstanceFactory;

final class WDBeaconInfoDetectionFactory implements InstanceFactory<WDBeaconInfoDetection> {

	@Override
	public WDBeaconInfoDetection create() {
		return new WDBeaconInfoDetection();
	}

}
