// Stand-in for the missing runtime: the language's network functions.
package fr.pcsoft.wdjava.api;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.types.WDBooleen;

public final class WDAPINet {
	private WDAPINet() {
	}

	/** InternetConnecté: true when the device has a connected network. */
	public static WDBooleen internetConnecte() {
		ConnectivityManager cm = (ConnectivityManager) ActivityThread.currentApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo reseau = cm.getActiveNetworkInfo();
		return new WDBooleen(reseau != null && reseau.isConnected());
	}
}
