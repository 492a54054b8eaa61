/*
 * Accelerometer listener that passes up to three axis values to a WDCallback whenever an enabled
 * axis has moved more than threshold since the last call. After setCallback, updateRegistration
 * registers it; with a null callback, updateRegistration unregisters it, and stop unregisters it
 * and releases the callback. The mask bits map in reverse: bit 1 gives event.values[2] as the
 * first argument, bit 2 gives values[1], and bit 4 gives values[0]. Disabled axes pass 0 and never
 * trigger a call.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDReel;

final class OrientationListener implements SensorEventListener
{
	private boolean			registered	= false;
	private WDCallback		callback	= null;
	private int				sensorDelay	= SensorManager.SENSOR_DELAY_GAME;
	// Bits : 1 = premier axe, 2 = deuxi√®me axe, 4 = troisi√®me axe
	private int				axisMask	= 7;
	/**
	 * Starts at -1 on each axis and is reset to that by updateRegistration while registered, so a
	 * fresh reading is compared against -1.
	 */
	private float[]			lastValues	= new float[] { -1, -1, -1 };
	/**
	 * At 0, any change at all triggers the callback.
	 */
	private double			threshold	= 0.;

	public void setThreshold(double threshold)
	{
		this.threshold = threshold;
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && this.callback != null)
		{
			boolean executeCallback = false;
			// Sized by the callback's parameter count, so axes without a slot are not passed; with
			// more than three parameters, the extra slots stay null.
			WDReel[] values = new WDReel[this.callback.getParameterCount()];
			if ((this.axisMask & 1) == 1)
			{
				if (values.length >= 1)
					values[0] = WDCallback.createReel(event.values[2]);

				// The change test runs even when the callback has no slot for this axis, so that
				// axis can trigger a call without being passed.
				if (Math.abs(this.lastValues[2] - event.values[2]) > threshold)
					executeCallback = true;

			}
			else if (values.length >= 1)
				values[0] = WDCallback.createReel(0.);

			if ((this.axisMask & 2) == 2)
			{
				if (values.length >= 2)
					values[1] = WDCallback.createReel(event.values[1]);

				{
					if (Math.abs(this.lastValues[1] - event.values[1]) > threshold)
						executeCallback = true;
				}
			}
			else if (values.length >= 2)
				values[1] = WDCallback.createReel(0.);
			if ((this.axisMask & 4) == 4)
			{
				if (values.length >= 3)
					values[2] = WDCallback.createReel(event.values[0]);

				{
					if (Math.abs(this.lastValues[0] - event.values[0]) > threshold)
						executeCallback = true;
				}
			}
			else if (values.length >= 3)
				values[2] = WDCallback.createReel(0.);

			// lastValues moves only after a call, so small drifts add up. With threshold 0.5 and
			// last value 1.0, readings of 1.3 then 1.6 make a call only at 1.6.
			if (executeCallback)
			{
				this.callback.execute(values);
				this.lastValues[0] = event.values[0];
				this.lastValues[1] = event.values[1];
				this.lastValues[2] = event.values[2];
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
		// Pas d'impl√©mentation
	}

	/**
	 * Does nothing when SensorRegistry returns no manager. The callback is released and cleared,
	 * so updateRegistration will not register again until setCallback is called.
	 */
	public void stop() throws DeviceException
	{
		SensorManager sensorManager = SensorRegistry.getSensorManager();
		if (sensorManager != null)
		{
			sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
			registered = false;
			if (this.callback != null)
			{
				this.callback.release();
				this.callback = null;
			}
		}
	}

	/**
	 * 2 selects FASTEST, 3 selects GAME, and any other value selects NORMAL. The delay only
	 * applies at the next registration.
	 */
	public void setSensorDelay(int vitesseActualisation)
	{
		switch (vitesseActualisation)
		{
			case 2:
				this.sensorDelay = SensorManager.SENSOR_DELAY_FASTEST;
				break;
			case 3:
				this.sensorDelay = SensorManager.SENSOR_DELAY_GAME;
				break;
			default:
				this.sensorDelay = SensorManager.SENSOR_DELAY_NORMAL;
				break;
		}
	}

	/**
	 * Registered with no callback unregisters; registered with a callback resets lastValues;
	 * unregistered with a callback registers using sensorDelay; otherwise nothing happens.
	 */
	public void updateRegistration(SensorManager sensorManager)
	{
		if (this.registered)
		{
			if (this.callback == null)
			{
				sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
				registered = false;
			}
			else
				this.lastValues = new float[] { -1, -1, -1 };
		}
		else if (this.callback != null)
		{
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), sensorDelay);
			registered = true;
		}
	}

	public final boolean isRegistered()
	{
		return registered;
	}

	public void setCallback(WDCallback callback)
	{
		this.callback = callback;
	}

	public void setAxisMask(int newMask)
	{
		this.axisMask = newMask;
	}
}
