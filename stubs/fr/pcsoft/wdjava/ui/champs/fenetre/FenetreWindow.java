// Stand-in for the missing runtime: what every window is, for the runtime's classes.
package fr.pcsoft.wdjava.ui.champs.fenetre;

public interface FenetreWindow {
	void supprimerEcouteurFenetre(EcouteurFenetre ecouteur);
}
