// Stand-in for the missing runtime: what a list control's items are bound to (a collection found
// by name, an HF file or query): its source, its count, its items, and the list's events that it
// follows.
package fr.pcsoft.wdjava.ui.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.path.PathTarget;
import fr.pcsoft.wdjava.core.path.StorageType;

public interface BindingTarget<T> {
	StorageType getStorageType();

	WDObjet findItemFor(PathTarget chemin);

	String getName();

	boolean hasCollection();

	T getCollection();

	void refreshBinding();

	void fillItems();

	void updateTotal();

	void onCellChanged(int index, int ligne, boolean rafraichirLibelle);

	Object getItem(int index);

	boolean isIndexValid(int index);

	int countElements();

	void refresh(int options);

	int getCount();

	void onRangeChanged(int debut, int nombre);

	void onToggle(boolean focusable);

	boolean acceptObject(WDObjet objet);

	void onSelect(int index, boolean selectionne, boolean multiple);

	void onFlagChanged(int index, boolean retire);

	boolean isVisible(int index);

	boolean isEnabled();

	boolean isSelected(int index, int options);

	void onDetach();

	void waitForRefresh();

	boolean isModified();

	void reset();

	boolean canEdit();

	boolean isSupported();

	void release();

	void handleCommand(String commande);
}
