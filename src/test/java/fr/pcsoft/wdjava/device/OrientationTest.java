/*
 * Adds an orientation sensor and an accelerometer to Robolectric's SensorManager and declares a
 * procedure named surMouvement that stores the three arguments of each call in appels. Each test
 * drives OrientationStarter or OrientationListener by sending sensor events through the shadow
 * manager, then checks the value read or the calls made. The WDContexte entered before each test
 * is left after it.
 */
package fr.pcsoft.wdjava.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;

/** Orientation on Robolectric's sensors: one reading of an axis, and the accelerometer followed by a procedure. */
@RunWith(RobolectricTestRunner.class)
public class OrientationTest {
	/**
	 * Each entry holds the arguments of one call of surMouvement as doubles, in argument order.
	 */
	private final List<double[]> appels = new ArrayList<>();
	private SensorManager capteurs;
	private ShadowSensorManager ombre;

	@Before
	public void prepare() {
		capteurs = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		ombre = shadowOf(capteurs);
		// getDefaultSensor in envoyer only finds these types once they have been added here.
		ombre.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
		ombre.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// A procedure can only be declared once a context has been entered; sortir in leave pairs
		// with this call.
		WDContexte.entrer("test", null, null);
		WDAppelContexte.getContexte().declarerProcedureInterne(new WDProcedureInterne() {
			@Override
			public WDObjet executer(WDObjet... p) {
				// Only the first three arguments are read, so a call with fewer would fail on the
				// array index.
				appels.add(new double[] {p[0].getDouble(), p[1].getDouble(), p[2].getDouble()});
				return WDObjet.NULL;
			}

			public void fWD_surMouvement(WDObjet x, WDObjet y, WDObjet z) {
			}

			@Override
			public String getNom() {
				return "surMouvement";
			}
		});
	}

	@After
	public void leave() {
		WDContexte.sortir();
	}

	/**
	 * The shadow sends the event straight to the registered listeners, so assertions can follow
	 * the call directly.
	 */
	private void envoyer(int type, float... valeurs) {
		ombre.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(capteurs.getDefaultSensor(type)).setValues(valeurs).build());
	}

	@Test
	public void oneReadingOfAnAxisWaitsForTheSensor() throws Exception {
		// Axis 2 gives -35, the second event value -35.2 with its fraction dropped; posting the
		// event to the main looper sends it while executeAndWait waits instead of before the
		// reading starts.
		OrientationStarter lecture = new OrientationStarter(2, capteurs);
		new Handler(Looper.getMainLooper()).post(() -> envoyer(Sensor.TYPE_ORIENTATION, 120.7f, -35.2f, 8f));
		lecture.executeAndWait();
		assertEquals(Integer.valueOf(-35), lecture.getResult());
		assertTrue(lecture.isFinished());
	}

	@Test
	public void theAccelerometerCallsTheProcedureAboveTheThreshold() {
		OrientationListener ecoute = new OrientationListener();
		// With threshold 1, the second event changes the selected values by only 0.5 and 0.3 and
		// makes no call, while the third changes x by 1.5 and makes one: two calls in all.
		ecoute.setThreshold(1);
		ecoute.setAxisMask(1 | 4);
		ecoute.setCallback(WDCallback.lookup("surMouvement", -1, null, 0));
		ecoute.updateRegistration(capteurs);

		envoyer(Sensor.TYPE_ACCELEROMETER, 1f, 2f, 9.5f);
		envoyer(Sensor.TYPE_ACCELEROMETER, 1.5f, 2f, 9.8f);
		envoyer(Sensor.TYPE_ACCELEROMETER, 3f, 2f, 9.8f);

		assertEquals(2, appels.size());
		// The first call receives 9.5, 0, 1: the event's third value comes first, its first value
		// last, and the unmasked middle axis arrives as 0.
		assertEquals(9.5, appels.get(0)[0], 1e-6);
		assertEquals(0, appels.get(0)[1], 0);
		assertEquals(1, appels.get(0)[2], 1e-6);
		assertEquals(3, appels.get(1)[2], 1e-6);
	}

	@Test
	public void aStoppedListenerRegistersAgainForANewProcedure() throws Exception {
		OrientationListener ecoute = new OrientationListener();
		ecoute.setCallback(WDCallback.lookup("surMouvement", -1, null, 0));
		ecoute.updateRegistration(capteurs);
		// Once stopped, the listener is unregistered, so the event sent next reaches no procedure.
		ecoute.stop();
		assertFalse(ecoute.isRegistered());
		envoyer(Sensor.TYPE_ACCELEROMETER, 1f, 2f, 3f);
		assertTrue(appels.isEmpty());

		// A new callback followed by updateRegistration registers again, and the next event makes
		// exactly one call.
		ecoute.setCallback(WDCallback.lookup("surMouvement", -1, null, 0));
		ecoute.updateRegistration(capteurs);
		envoyer(Sensor.TYPE_ACCELEROMETER, 1f, 2f, 3f);
		assertEquals(1, appels.size());
	}
}
