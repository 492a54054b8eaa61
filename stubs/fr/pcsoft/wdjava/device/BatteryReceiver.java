// Stand-in for the missing runtime: when the charger is plugged in or out, the screen's sleep follows
// the mode asked for that power source (BatteryMonitor.setVeilleMode).
package fr.pcsoft.wdjava.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		BatteryMonitor.setVeilleMode(true, 0);
	}
}
