/*
 * BlockingTask that, when executed, registers an OrientationEventForwarder on the default
 * orientation sensor; the forwarder later calls publishResult with one axis value and finishes the
 * task. The forwarder is stored in SensorRegistry.orientationSensorListener, a shared static that
 * each execute overwrites.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.utils.BlockingTask;
import fr.pcsoft.wdjava.core.utils.DeviceModel;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;

final class OrientationStarter extends BlockingTask
{
	final int			nAxe;
	final SensorManager	capteurOrientation;

	OrientationStarter(int nAxe, SensorManager capteurOrientation)
	{
		super();
		this.nAxe = nAxe;
		this.capteurOrientation = capteurOrientation;
	}

	@Override
	protected void execute()
	{

		SensorRegistry.orientationSensorListener = new OrientationEventForwarder(this);
		// A Nexus 5 on Marshmallow or later gets the GAME delay; every other device gets FASTEST.
		boolean b = PlatformUtils.isDevice(DeviceModel.NEXUS_5) && PlatformUtils.isAtLeast(AndroidVersion.MARSHMALLOW);
		capteurOrientation.registerListener(SensorRegistry.orientationSensorListener, capteurOrientation.getDefaultSensor(Sensor.TYPE_ORIENTATION), b ? SensorManager.SENSOR_DELAY_GAME
				: SensorManager.SENSOR_DELAY_FASTEST);
	}

	// Donne acc√®s au r√©sultat prot√©g√© depuis l'√©couteur du capteur
	void publishResult(Object value)
	{
		setResult(value);
	}
}
