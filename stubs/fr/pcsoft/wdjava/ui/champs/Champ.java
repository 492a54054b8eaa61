// Stand-in for the missing runtime: a control as the saving of control values
// (events/PersistenceSupport) reads it: where it was saved, and the QUID and checksum that the
// generated code gives it, which tell a saved value of this control from an older one.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.UIElement;

public interface Champ extends UIElement {
	String getNomNoeudPersistance();

	int getTypeSupportPersistance();

	long getQUID();

	String getChecksum();
}
