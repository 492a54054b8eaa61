// Stand-in for the missing runtime: the activity of a window; it shows getFenetre(), and closing
// the activity (back) closes the window. The activity on screen is the one last resumed.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {
	private static WDActivite activiteEnCours;
	private static int activitesVisibles;

	protected abstract WDFenetre getFenetre();

	/** The activity on screen; none when the last one belongs to an earlier run of the app (a new Application). */
	public static WDActivite getActiviteEnCours() {
		return activiteEnCours != null && activiteEnCours.getApplication() == android.app.ActivityThread.currentApplication() ? activiteEnCours : null;
	}

	public WDFenetre getFenetreActivite() {
		return getFenetre();
	}

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		activiteEnCours = this;
		fr.pcsoft.wdjava.ui.WDAndroid.setActivite(this);
		getFenetre().attacher(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (activitesVisibles++ == 0 && WDProjet.getProjetCourant() != null) {
			WDProjet.getProjetCourant().trtActivationApplication();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		activiteEnCours = this;
		fr.pcsoft.wdjava.ui.WDAndroid.setActivite(this);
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
		if (activiteEnCours == this) {
			activiteEnCours = null;
		}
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
