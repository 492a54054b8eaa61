/*
 * Schedules a wake-up broadcast to the AltBeacon startup receiver five minutes after each
 * application event. No alarm is set once the application is terminating.
 */
package fr.pcsoft.wdjava.beacon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.ApplicationListener;

import org.altbeacon.beacon.startup.StartupBroadcastReceiver;

class BeaconRestartScheduler extends ApplicationListener {

	private static final String serviceName = xorDecode(stringToChars(""));

	final WDBeaconManager.BeaconDetectionService service;

	BeaconRestartScheduler(final WDBeaconManager.BeaconDetectionService service) {
		this.service = service;
	}

	/**
	 * The 300 * 1000 ms delay is 300 000 ms, that is five minutes of elapsed real time.
	 * ELAPSED_REALTIME_WAKEUP counts time spent asleep and wakes the device when the alarm fires.
	 */
	@Override
	public void onEvent() {
		if( !AppContext.getInstance().isTerminating() ) {
			// The looked-up system service is cast to AlarmManager, so the name must resolve to
			// the alarm service.
			final AlarmManager alarmManager = (AlarmManager)service.getSystemService(serviceName);
			final Context context = AppContext.getInstance().getContext();
			Intent alarmIntent = new Intent(context, StartupBroadcastReceiver.class);
			// Request code 0 and FLAG_UPDATE_CURRENT give the same PendingIntent on every call, so
			// each set replaces the alarm from the previous event.
			PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 300 * 1000, alarmPendingIntent);
		}
	}

	private static String xorDecode( char[] chars ) {
		final int[] keys = {112, 39, 95, 118, 62};
		for( int i = 0; i < chars.length; i++ ) {
			chars[i] = (char)(chars[i] ^ keys[i % 5]);
		}
		return new String(chars).intern();
	}

	private static char[] stringToChars( String value ) {
		final char[] chars = value.toCharArray();
		if( chars.length < 2 ) {
			chars[0] ^= 0x3e;
		}
		return chars;
	}

}
