// Stand-in for the missing runtime: facts about the device.
package fr.pcsoft.wdjava.api;

import android.os.Build;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;

public final class WDAPISys {
	private WDAPISys() {
	}

	public static WDObjet sysIdentifiant() {
		String id = Settings.Secure.getString(WDAndroid.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
		return new WDChaineU(id == null ? "" : id);
	}

	/** 1 the maker, 2 the model, else the device's name. */
	public static WDObjet sysInfoAppareil(int info) {
		return new WDChaineU(info == 1 ? Build.MANUFACTURER : info == 2 ? Build.MODEL : Build.DEVICE);
	}

	/** 1 the version number, 3 its code name, 6 the API level. */
	public static WDObjet sysVersionAndroid(int info) {
		switch (info) {
			case 1: return new WDChaineU(Build.VERSION.RELEASE);
			case 3: return new WDChaineU(Build.VERSION.CODENAME);
			default: return new WDEntier4(Build.VERSION.SDK_INT);
		}
	}

	public static WDObjet sysXRes() {
		return new WDEntier4(WDAndroid.getApplication().getResources().getDisplayMetrics().widthPixels);
	}

	public static WDObjet sysYRes() {
		return new WDEntier4(WDAndroid.getApplication().getResources().getDisplayMetrics().heightPixels);
	}
}
