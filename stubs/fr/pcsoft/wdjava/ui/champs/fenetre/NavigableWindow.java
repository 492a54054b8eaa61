// Stand-in for the missing runtime: a window whose controls the keyboard's "next" and "previous"
// go through, in tab order.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.ui.champs.BaseField;

public interface NavigableWindow {
	/** The control after the one that has the focus (the first when none has it); null after the last. */
	BaseField getChampNavigableSuivant();

	/** The control before the one that has the focus (the last when none has it); null before the first. */
	BaseField getChampNavigablePrecedent();
}
