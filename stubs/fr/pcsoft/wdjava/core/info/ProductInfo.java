// Stand-in for the missing runtime: what the program says of itself in the files it writes: its version, from its
// manifest.
package fr.pcsoft.wdjava.core.info;

import android.content.Context;
import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.core.application.AppContext;

public final class ProductInfo {
	private ProductInfo() {
	}

	public static String getVersion() {
		Context context = AppContext.getInstance().getContext();
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
