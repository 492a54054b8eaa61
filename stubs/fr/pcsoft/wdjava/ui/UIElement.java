// Stand-in for the missing runtime: a window, control or column as the saving of control values
// (events/PersistenceSupport) names it; the controls (WDChamp) are its kind.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public interface UIElement {
	boolean isFenetre();

	boolean isColonne();

	boolean isChamp();

	String getNom();

	/** The container: the window, a group or a table; null for a window. */
	UIElement getPere();

	WDFenetre getFenetreMere();

	void setNomNoeudPersistance(String nodeName, int supportType);
}
