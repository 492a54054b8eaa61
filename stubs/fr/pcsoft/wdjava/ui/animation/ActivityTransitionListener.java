// Stand-in for the missing runtime: plays a window's closing transition when its window closes.
package fr.pcsoft.wdjava.ui.animation;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.activite.ActivityWindowInfo;
import fr.pcsoft.wdjava.ui.champs.fenetre.EcouteurFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreWindow;

class ActivityTransitionListener implements EcouteurFenetre {
	/** The closing transition's type, -1 for none. */
	private final int transition;
	private final ActivityWindowInfo info;

	ActivityTransitionListener(int transition, ActivityWindowInfo info) {
		this.transition = transition;
		this.info = info;
	}

	@Override
	public void onWindowActivated(FenetreWindow fenetre) {
	}

	@Override
	public void onWindowDeactivated(FenetreWindow fenetre) {
	}

	@Override
	public void onWindowClosed(FenetreWindow fenetre) {
		Activity a = info.getActivity();
		if (transition == -1) {
			a.overridePendingTransition(0, 0);
		} else {
			a.overridePendingTransition(TransitionManager.getTransitionResId(a.getResources(), transition, true),
					TransitionManager.getTransitionResId(a.getResources(), transition, false));
		}
		info.getFenetre().supprimerEcouteurFenetre(this);
	}
}
