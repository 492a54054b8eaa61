/*
 * Extends the AltBeacon background power saver so the detection service is also told whenever an
 * activity of the application resumes.
 */
package fr.pcsoft.wdjava.beacon;

import android.app.Activity;
import android.content.Context;

import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

class BeaconPowerSaver extends BackgroundPowerSaver {

	final WDBeaconManager.BeaconDetectionService service;

	BeaconPowerSaver(final WDBeaconManager.BeaconDetectionService service, final Context context) {
		super(context);
		this.service = service;
	}

	@Override
	public void onActivityResumed( Activity activity ) {
		// The base class handles the resume first, and only then is the service notified.
		super.onActivityResumed(activity);
		service.onApplicationResumed();
	}

}
