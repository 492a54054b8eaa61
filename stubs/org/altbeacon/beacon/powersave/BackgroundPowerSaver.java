// Stand-in for the AltBeacon library: follows the app's activities, to learn when the app comes back
// on screen (onActivityResumed).
package org.altbeacon.beacon.powersave;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class BackgroundPowerSaver implements Application.ActivityLifecycleCallbacks {
	public BackgroundPowerSaver(Context context) {
		((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle state) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle state) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
