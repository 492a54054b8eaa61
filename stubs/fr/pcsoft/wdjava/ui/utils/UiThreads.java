// Stand-in for the missing runtime: work handed to the main (UI) thread.
package fr.pcsoft.wdjava.ui.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiThreads {
	private UiThreads() {
	}

	public static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
