// Stand-in for the missing runtime: the threads' helpers.
package fr.pcsoft.wdjava.thread;

import android.os.Looper;

public final class ThreadUtils {
	private ThreadUtils() {
	}

	/** Gives the current thread a looper, so that the listeners it registers get their calls. */
	public static void prepareLooper() {
		if (Looper.myLooper() == null) {
			Looper.prepare();
		}
	}
}
