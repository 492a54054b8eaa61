/*
 * Sends a single orientation reading to its OrientationStarter: it picks one value by the
 * starter's axis code, publishes it and finishes the starter. Events that arrive after the starter
 * is finished are ignored.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class OrientationEventForwarder implements SensorEventListener
{
	final OrientationStarter	starter;

	OrientationEventForwarder(OrientationStarter orientationStarter)
	{
		this.starter = orientationStarter;
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		if (starter.isFinished())
			return;

		// Codes 4, 2 and 1 select values[2], [1] and [0]. The int cast truncates, so 12.9 becomes
		// 12. Any other code publishes nothing but still finishes the task.
		switch (starter.nAxe)
		{
			case 4:
				starter.publishResult(new Integer((int) event.values[2]));
				break;
			case 2:
				starter.publishResult(new Integer((int) event.values[1]));
				break;
			case 1:
				starter.publishResult(new Integer((int) event.values[0]));
				break;
		}
		starter.finish();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}
}
