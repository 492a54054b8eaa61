// Stand-in for the missing runtime: the activity of a window; it shows getFenetre(), and closing
// the activity (back) closes the window. The activity on screen is the one last resumed.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {
	private static int activitesVisibles;
	private static boolean active;
	private static Application application;

	protected abstract WDFenetre getFenetre();

	/** The window activity on screen, or null (none, or the launcher). */
	public static WDActivite getActiviteEnCours() {
		Activity a = WDAndroid.getActivite();
		return a instanceof WDActivite ? (WDActivite) a : null;
	}

	public WDFenetre getFenetreActivite() {
		return getFenetre();
	}

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDAndroid.setActivite(this);
		getFenetre().attacher(this);
	}

	/**
	 * The app comes back on screen: its first visible activity after it had left. One window
	 * opening or closing another is no leaving, whichever of the two activities stops first.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (getApplication() != application) {
			application = getApplication();
			activitesVisibles = 0;
			active = false;
		}
		if (activitesVisibles++ == 0 && !active && WDProjet.getProjetCourant() != null) {
			active = true;
			WDProjet.getProjetCourant().trtActivationApplication();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		WDAndroid.setActivite(this);
	}

	/** The app leaves the screen when no activity of it is visible once the pending messages have run. */
	@Override
	protected void onStop() {
		super.onStop();
		if (--activitesVisibles == 0) {
			new Handler(Looper.getMainLooper()).post(() -> {
				if (activitesVisibles == 0 && active && WDProjet.getProjetCourant() != null) {
					active = false;
					WDProjet.getProjetCourant().trtDesactivationApplication();
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		WDFenetre f = getFenetre();
		if (isFinishing() && f.getActivite() == this) {
			f.fermer();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		getFenetre().fermer();
	}
}
