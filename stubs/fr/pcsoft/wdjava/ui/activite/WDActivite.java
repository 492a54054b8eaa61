// Stand-in for the missing runtime: the activity of a window; it shows getFenetre().
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {
	private static WDActivite activiteEnCours;

	protected abstract WDFenetre getFenetre();

	public static WDActivite getActiviteEnCours() {
		return activiteEnCours;
	}

	public WDFenetre getFenetreActivite() {
		return getFenetre();
	}
}
