// Stand-in for the missing runtime: keeps the brightness that was set on a window when the window
// comes back on screen.
package fr.pcsoft.wdjava.device;

import android.view.WindowManager;

import fr.pcsoft.wdjava.ui.champs.fenetre.EcouteurFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreWindow;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

class WindowListener implements EcouteurFenetre {
	private final WDFenetre fenetre;
	private final float brightness;

	WindowListener(WDFenetre fenetre) {
		this.fenetre = fenetre;
		this.brightness = fenetre.getActivite().getWindow().getAttributes().screenBrightness;
	}

	@Override
	public void onWindowActivated(FenetreWindow f) {
		if (fenetre.getActivite() != null) {
			WindowManager.LayoutParams params = fenetre.getActivite().getWindow().getAttributes();
			params.screenBrightness = brightness;
			fenetre.getActivite().getWindow().setAttributes(params);
		}
	}

	@Override
	public void onWindowDeactivated(FenetreWindow f) {
	}

	@Override
	public void onWindowClosed(FenetreWindow f) {
		f.supprimerEcouteurFenetre(this);
	}
}
