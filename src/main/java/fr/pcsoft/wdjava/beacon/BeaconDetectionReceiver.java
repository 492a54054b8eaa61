/*
 * Routes a broadcast about a beacon region to the detection service. The unique ID and event code
 * are read from the intent, and the region is looked up in the shared WDBeaconManager.regions map
 * under its lock. The receiver unregisters itself after every delivery.
 */
package fr.pcsoft.wdjava.beacon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.utils.StringUtils;

class BeaconDetectionReceiver extends BroadcastReceiver {

	private static final String[] extraKeys = {xorDecode(stringToChars("")),xorDecode(stringToChars(""))};

	final WDBeaconManager.BeaconDetectionService service;

	BeaconDetectionReceiver(final WDBeaconManager.BeaconDetectionService service) {
		this.service = service;
	}


	@Override
	public void onReceive( Context context, Intent data ) {
		try {
			final String uniqueId = data.getStringExtra(extraKeys[0]);
			final int event = data.getIntExtra(extraKeys[1],-1);
			if( !StringUtils.isEmpty(uniqueId) && WDBeaconManager.regions != null ) {
				synchronized( WDBeaconManager.regions ) {
					final WDBeaconRegion region = (WDBeaconRegion)WDBeaconManager.regions.get(uniqueId);
					if( region != null && event >= 0 ) {
						service.onRegionEvent(region,event);
					}
				}
			}
		} finally {
			// This runs in finally, so the receiver is removed even when the lookup or the service
			// throws.
			context.unregisterReceiver(this);
		}
	}

	/**
	 * XORs each character with a five-entry key, cycling by index, and returns the interned
	 * result.
	 */
	private static String xorDecode( char[] chars ) {
		final int[] keys = {39, 30, 44, 15, 32};
		for( int i = 0; i < chars.length; i++ ) {
			chars[i] = (char)(chars[i] ^ keys[i % 5]);
		}
		return new String(chars).intern();
	}

	private static char[] stringToChars( String value ) {
		final char[] chars = value.toCharArray();
		if( chars.length < 2 ) {
			chars[0] ^= 0x20;
		}
		return chars;
	}

}
