// Stand-in for the missing runtime: a list control (list, table, looper) whose rows come from a
// binding: its rows as binding items, what it shows, its selection.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

public interface BindableListControl {
	String getName();

	/** Prepares the control for the binding's rows. */
	void initLiaisonsBinding();

	/** Whether the control's initialisation code runs when its source changes. */
	boolean isExecPCodeInit();

	/** The rows the control holds, and the items it shows (rows times items a row). */
	int getModelItemCount();

	int getItemCount();

	int getRowCount();

	BindingItem addBindingItem(int index);

	BindingItem getItemAt(int index);

	void removeBindingItemAt(int index);

	void setItemStoredValue(int index, WDObjet valeur);

	int getMaxItemCountPerRow();

	int getMaxVisibleRowCount();

	int getElementHeight();

	int getFirstVisibleElement();

	void setFirstVisibleElement(int index);

	SelectionModel getSelectionModel();

	boolean isSelectionParProgrammation();

	void setSelectionParProgrammation(boolean programmation);

	/** Whether selecting a row makes its record the current one. */
	boolean isChangeSourcePositionOnSelection();

	void invalidateDrawCache();

	void notifyDataSetChanged();

	void onValueChanged();
}
