// Stand-in for the missing runtime: the activity on screen, as the runtime's classes ask for it.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.WDAndroid;

public final class ActivityTracker {
	private ActivityTracker() {
	}

	public static Activity getCurrentActivity() {
		return WDAndroid.getActivite();
	}

	/** The activity on screen, else the application. */
	public static android.content.Context getContext() {
		Activity a = getCurrentActivity();
		return a != null ? a : WDAndroid.getApplication();
	}
}
