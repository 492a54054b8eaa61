// Stand-in for the missing runtime: what the runtime asks of the platform it runs on.
package fr.pcsoft.wdjava.core.utils;

import android.content.Context;
import android.os.Build;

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
}
