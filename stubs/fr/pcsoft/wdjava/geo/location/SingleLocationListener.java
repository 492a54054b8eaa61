// Stand-in for the missing runtime: hands the first location fix to the task that waits for it.
package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;

class SingleLocationListener implements LocationListener {
	private final SingleLocationTask task;

	SingleLocationListener(SingleLocationTask task) {
		this.task = task;
	}

	@Override
	public void onLocationChanged(Location location) {
		task.publishResult(location);
		task.finish();
	}
}
