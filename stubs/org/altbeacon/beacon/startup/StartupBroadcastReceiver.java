// Stand-in for the AltBeacon library: the receiver that an alarm wakes to restart the beacon scan;
// the stand-in has no scan to restart.
package org.altbeacon.beacon.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StartupBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
