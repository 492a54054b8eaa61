// Stand-in for the missing runtime: the Android side of the controls: the context that views are
// made with, logical units, the language's colours and fonts.
package fr.pcsoft.wdjava.ui;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.ContextThemeWrapper;


public final class WDAndroid {
	private static Context contexte;

	private WDAndroid() {
	}

	/** The running application. */
	public static Application getApplication() {
		try {
			return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The context that views are made with: the application with the windows' theme. */
	public static Context getContexte() {
		Application app = getApplication();
		if (contexte == null || ((ContextThemeWrapper) contexte).getBaseContext() != app) {
			contexte = new ContextThemeWrapper(app, android.R.style.Theme_Material_Light_NoActionBar);
		}
		return contexte;
	}

	/** The activity on screen, or the application when there is none. */
	public static Context getContexteActivite() {
		return activite != null && !activite.isFinishing() ? activite : getApplication();
	}

	/** Logical units (the project draws in logical units) to pixels. */
	public static int px(double unites) {
		return (int) Math.round(unites * getApplication().getResources().getDisplayMetrics().density);
	}

	public static int unites(int px) {
		return Math.round(px / getApplication().getResources().getDisplayMetrics().density);
	}

	/** A colour of the language (0xBBGGRR) as an Android colour. */
	public static int versAndroid(int couleur) {
		return Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
	}

	/** An Android colour as a colour of the language. */
	public static int depuisAndroid(int couleur) {
		return Color.red(couleur) | Color.green(couleur) << 8 | Color.blue(couleur) << 16;
	}

	/** A font of the language: a family, a size (negative: in pixels or points) and style bits. */
	public static final class Police {
		public final String nom;
		public final double taille;
		public final int style;

		public Police(String nom, double taille, int style) {
			this.nom = nom;
			this.taille = taille;
			this.style = style;
		}

		/** The size in scaled pixels: small sizes are points, larger ones pixels. */
		public float getTailleSp() {
			double t = Math.abs(taille);
			return (float) (t < 12 ? t * 4 / 3 : t);
		}

		public Typeface getTypeface() {
			int s = (style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL;
			if ((style & 2) != 0) {
				s |= Typeface.ITALIC;
			}
			return Typeface.create(nom.toLowerCase(java.util.Locale.ROOT).contains("mono") ? "monospace" : "sans-serif", s);
		}
	}

	private static android.app.Activity activite;

	/** The activity on screen (a window's, or the launcher's while the project starts). */
	public static android.app.Activity getActivite() {
		return activite;
	}

	public static void setActivite(android.app.Activity a) {
		activite = a;
	}

	/**
	 * Runs the main thread's messages until the condition holds: how a function that waits for the
	 * user (a dialog) returns the user's answer while the screen goes on working.
	 */
	public static void attendre(java.util.function.BooleanSupplier condition) {
		try {
			java.lang.reflect.Method suivant = android.os.MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			android.os.MessageQueue file = Looper.myQueue();
			while (!condition.getAsBoolean()) {
				android.os.Message m = (android.os.Message) suivant.invoke(file);
				if (m == null) {
					return;
				}
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
