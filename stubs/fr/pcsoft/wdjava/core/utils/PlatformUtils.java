// Stand-in for the missing runtime: what the runtime asks of the platform it runs on.
package fr.pcsoft.wdjava.core.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.Platform;

public final class PlatformUtils {
	private PlatformUtils() {
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static Platform getPlatform() {
		return Platform.ANDROID;
	}

	/** The app's own folder for images copied out of its resources. */
	public static File getDrawableDirectory() {
		return AppContext.getInstance().getContext().getDir("drawable", Context.MODE_PRIVATE);
	}

	/** Writes a line to the app's trace (the log). */
	public static void tracer(String ligne) {
		android.util.Log.d("WDJava", ligne);
	}
}
