// Stand-in for the missing runtime: the language's network functions.
package fr.pcsoft.wdjava.api;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPINet {
	private WDAPINet() {
	}

	/** InternetConnecté: true when the device has a connected network. */
	public static WDBooleen internetConnecte() {
		NetworkInfo reseau = reseauActif();
		return new WDBooleen(reseau != null && reseau.isConnected());
	}

	/**
	 * The mobile network, one line each: its generation (1 2G, 2 Edge, 3 3G, 4 4G, 0 another or none), data roaming
	 * (1 or 0) and airplane mode (1 or 0).
	 */
	public static WDChaineU reseauMobileInfo() {
		NetworkInfo reseau = reseauActif();
		int generation = 0;
		if (reseau != null && reseau.getType() == ConnectivityManager.TYPE_MOBILE) {
			switch (reseau.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS: case TelephonyManager.NETWORK_TYPE_CDMA: case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_IDEN: case TelephonyManager.NETWORK_TYPE_GSM:
				generation = 1;
				break;
			case TelephonyManager.NETWORK_TYPE_EDGE:
				generation = 2;
				break;
			case TelephonyManager.NETWORK_TYPE_UMTS: case TelephonyManager.NETWORK_TYPE_EVDO_0: case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_EVDO_B: case TelephonyManager.NETWORK_TYPE_HSDPA: case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_HSPA: case TelephonyManager.NETWORK_TYPE_HSPAP: case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
				generation = 3;
				break;
			case TelephonyManager.NETWORK_TYPE_LTE:
				generation = 4;
				break;
			default:
				break;
			}
		}
		boolean itinerance = reseau != null && reseau.isRoaming();
		boolean avion = Settings.Global.getInt(ActivityThread.currentApplication().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
		return new WDChaineU(generation + "\r\n" + (itinerance ? 1 : 0) + "\r\n" + (avion ? 1 : 0));
	}

	/** The device's active network, or null. */
	private static NetworkInfo reseauActif() {
		return ((ConnectivityManager) ActivityThread.currentApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	}
}
