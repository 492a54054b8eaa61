/*
 * Binder handed to clients that bind the detection service; it gives back the service object
 * itself.
 */
package fr.pcsoft.wdjava.beacon;

import android.os.Binder;

final class BeaconServiceBinder extends Binder {

	private final WDBeaconManager.BeaconDetectionService service;

	public WDBeaconManager.BeaconDetectionService getService() {
		return service;
	}

	BeaconServiceBinder(WDBeaconManager.BeaconDetectionService service) {
		this.service = service;
	}

}
