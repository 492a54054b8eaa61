// Stand-in for the missing runtime: the model of a list control's items, told when its data changed.
package fr.pcsoft.wdjava.ui.memory;

import fr.pcsoft.wdjava.ui.champs.BindableListControl;

class ItemModel {
	boolean dataChanged;
	BindableListControl control;
}
