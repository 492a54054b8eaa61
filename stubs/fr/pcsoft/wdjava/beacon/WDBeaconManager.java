// Stand-in for the missing runtime: the beacon detection's state: the regions watched, by unique id,
// and the service that watches them, which hands each region's enter and exit events to the region.
package fr.pcsoft.wdjava.beacon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

public final class WDBeaconManager {
	static HashMap<String, WDBeaconRegion> regions = null;
	static BeaconDetectionService service = null;
	static BeaconServiceConnection pendingStart = null;

	private WDBeaconManager() {
	}

	public static class BeaconDetectionService extends Service {
		@Override
		public IBinder onBind(Intent intent) {
			return new BeaconServiceBinder(this);
		}

		/** Event 1: the device entered the region; 0: it left it. A region with no procedure is no longer watched. */
		void onRegionEvent(WDBeaconRegion region, int event) {
			try {
				if (event == 1) {
					region.notifyEnter();
				} else {
					region.notifyExit();
				}
			} catch (WDBeaconCallbackException e) {
				regions.remove(region.getUniqueId());
			}
		}

		/** The app is back on screen; the stand-in has no scan whose pace depends on it. */
		void onApplicationResumed() {
		}
	}
}
