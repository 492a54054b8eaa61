// Stand-in for the missing runtime: the activity of a window; it shows getFenetre(), and closing
// the activity (back) closes the window. The activity on screen is the one last resumed.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {
	private static int activitesVisibles;
	private static android.app.Application application;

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

	@Override
	protected void onStart() {
		super.onStart();
		if (getApplication() != application) {
			// a new run of the app: none of its activities is visible yet
			application = getApplication();
			activitesVisibles = 0;
		}
		if (activitesVisibles++ == 0 && WDProjet.getProjetCourant() != null) {
			WDProjet.getProjetCourant().trtActivationApplication();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		WDAndroid.setActivite(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (--activitesVisibles == 0 && WDProjet.getProjetCourant() != null) {
			WDProjet.getProjetCourant().trtDesactivationApplication();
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
