package fr.pcsoft.wdjava.ui.champs.jauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

/** The linear gauge: its value shown between its bounds by the given GaugeView, a new value played by GaugeAnimator. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WDJaugeTest {
	/** The gauge's view, laid out at that size in pixels (logical units are half of them here). */
	private static View vue(WDJauge j, int largeur, int hauteur) {
		j.setTailleInitiale(largeur / 2, hauteur / 2);
		View v = j.getVue();
		v.measure(View.MeasureSpec.makeMeasureSpec(largeur, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(hauteur, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, largeur, hauteur);
		return v;
	}

	private static Bitmap dessin(View v) {
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	/** How many pixels of the fill a line of the view shows: across (a row) or up (a column). */
	private static int rempli(View v, boolean colonne) {
		Bitmap b = dessin(v);
		int n = 0;
		for (int i = 0; i < (colonne ? b.getHeight() : b.getWidth()); i++) {
			if (b.getPixel(colonne ? b.getWidth() / 2 : i, colonne ? i : b.getHeight() / 2) == Color.DKGRAY) {
				n++;
			}
		}
		return n;
	}

	private static void attendre(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void valeurEntreSesBornesPuisJouee() {
		WDJauge j = new WDJauge() {
		};
		View v = vue(j, 200, 20);
		j.setProgressValue(50, 0, 200);
		attendre(400);
		assertEquals(50, rempli(v, false));

		j.setProgressValue(150);
		attendre(150);
		int pendant = rempli(v, false);
		assertTrue(pendant > 50 && pendant < 150);
		attendre(300);
		assertEquals(150, rempli(v, false));

		// past the maximum, the gauge is full
		j.setProgressValue(500);
		attendre(400);
		assertEquals(200, j.getProgressValue());
		assertEquals(200, rempli(v, false));
	}

	/** Taller than wide, the fill grows from the bottom. */
	@Test
	public void verticaleDepuisLeBas() {
		WDJauge j = new WDJauge() {
		};
		View v = vue(j, 20, 100);
		j.setProgressValue(30, 10, 110);
		attendre(400);
		assertEquals(20, rempli(v, true));
		assertEquals(Color.DKGRAY, dessin(v).getPixel(10, 99));
	}
}
