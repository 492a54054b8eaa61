// Stand-in for the missing runtime: the app's helpers towards other apps.
package fr.pcsoft.wdjava.core.utils;

import android.net.Uri;

import java.io.File;

public final class WDAppUtils {
	private WDAppUtils() {
	}

	public static Uri getUriForFile(File f) {
		return Uri.fromFile(f);
	}
}
