// Stand-in for the missing runtime: the Wi-Fi state: 1 when Wi-Fi is on, else 0.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.wifi.WifiManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;

public final class WDAPIWiFi {
	private WDAPIWiFi() {
	}

	public static WDObjet wifiEtat() {
		WifiManager w = (WifiManager) WDAndroid.getApplication().getSystemService(Context.WIFI_SERVICE);
		return new WDEntier4(w != null && w.isWifiEnabled() ? 1 : 0);
	}
}
