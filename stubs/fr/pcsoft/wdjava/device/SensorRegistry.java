// Stand-in for the missing runtime: the device's sensors as the runtime's classes reach them: the
// sensor service, the listener of the orientation read in progress, and the accelerometer's listener.
package fr.pcsoft.wdjava.device;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.application.AppContext;

final class SensorRegistry {
	static SensorEventListener orientationSensorListener = null;
	static OrientationListener accelerometerListener = null;

	private SensorRegistry() {
	}

	static SensorManager getSensorManager() throws DeviceException {
		SensorManager manager = (SensorManager) AppContext.getInstance().getSystemService(Context.SENSOR_SERVICE);
		if (manager == null) {
			throw new DeviceException("No sensor service");
		}
		return manager;
	}

	/** Registers the accelerometer's listener again (the app is back), or drops it if it has no procedure. */
	static void refreshSensors() throws DeviceException {
		if (accelerometerListener != null) {
			accelerometerListener.updateRegistration(getSensorManager());
		}
	}
}
