// Stand-in for the missing runtime: what the runtime asks of the platform it runs on.
package fr.pcsoft.wdjava.core.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.version.AndroidVersion;

public final class PlatformUtils {
	private PlatformUtils() {
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static boolean isAtLeast(AndroidVersion version) {
		return getSdkVersion() >= version.getNumero();
	}

	/** Whether the device is of that model. */
	public static boolean isDevice(DeviceModel model) {
		return model.getModel().equalsIgnoreCase(Build.MODEL);
	}

	public static Platform getPlatform() {
		return Platform.ANDROID;
	}

	/** The app's own folder for images copied out of its resources. */
	public static File getDrawableDirectory() {
		return AppContext.getInstance().getContext().getDir("drawable", Context.MODE_PRIVATE);
	}

	public static boolean isAndroidVersionAtLeast(AndroidVersion version) {
		return getSdkVersion() >= version.getNumero();
	}

	/** The version of the Java platform, written as 1.6 is 160, at least the one given. */
	public static boolean isPlatformVersionAtLeast(int version) {
		return 100 + 10 * Runtime.version().feature() >= version;
	}

	/** Writes a text to the log. */
	public static void trace(String texte) {
		Log.d("WDJava", String.valueOf(texte));
	}
}
