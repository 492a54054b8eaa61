package fr.pcsoft.wdjava.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A control's property played from one value to another on the given AnimationLoop. */
@RunWith(RobolectricTestRunner.class)
public class AnimationControllerTest {
	private static int hauteur(WDChamp c) {
		return c.getProp(EWDPropriete.PROP_HAUTEUR).getInt();
	}

	private static void attendre(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void hauteurJoueeSurLaDuree() {
		WDChamp c = new WDChamp() {
		};
		WDAPIDivers.animationJoueSurProprieteChamp(c, "Hauteur", 0, 300);
		assertEquals(0, hauteur(c));
		attendre(150);
		assertTrue(hauteur(c) > 50 && hauteur(c) < 250);
		attendre(200);
		assertEquals(300, hauteur(c));
	}

	/** Stopped before its end, the property takes the end value; a stopped loop plans no more frames. */
	@Test
	public void arreteeFinitSurLaDerniereValeur() {
		WDChamp c = new WDChamp() {
		};
		AnimationController a = new AnimationController(c, EWDPropriete.PROP_LARGEUR, 100, 20, 1000);
		a.start(100.0);
		attendre(100);
		assertTrue(a.isRunning());
		a.stop();
		assertFalse(a.isRunning());
		assertEquals(20, c.getProp(EWDPropriete.PROP_LARGEUR).getInt());
		c.setProp(EWDPropriete.PROP_LARGEUR, 7);
		attendre(1000);
		assertEquals(7, c.getProp(EWDPropriete.PROP_LARGEUR).getInt());
	}

	/** Durations stay within 20 ms and 5 s; none means no animation: the end value at the first frame. */
	@Test
	public void dureesBornees() {
		WDChamp c = new WDChamp() {
		};
		AnimationController a = new AnimationController(c, EWDPropriete.PROP_X, 0, 10, 5);
		assertEquals(AnimationParams.MIN_DURATION, a.getDuration());
		a.setDuration(60000);
		assertEquals(AnimationParams.MAX_DURATION, a.getDuration());
		a.setDuration(0);
		assertFalse(a.hasDuration());
		a.start(0.0);
		attendre(0);
		assertEquals(10, c.getProp(EWDPropriete.PROP_X).getInt());
		assertFalse(a.isRunning());
	}
}
