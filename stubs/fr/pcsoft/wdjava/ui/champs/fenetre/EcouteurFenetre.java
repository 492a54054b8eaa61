// Stand-in for the missing runtime: what listens to a window: its activation, deactivation and closing.
package fr.pcsoft.wdjava.ui.champs.fenetre;

public interface EcouteurFenetre {
	void onWindowActivated(FenetreWindow fenetre);

	void onWindowDeactivated(FenetreWindow fenetre);

	void onWindowClosed(FenetreWindow fenetre);
}
