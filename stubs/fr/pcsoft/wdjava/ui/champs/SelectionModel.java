// Stand-in for the missing runtime: the rows selected in a list control.
package fr.pcsoft.wdjava.ui.champs;

public interface SelectionModel {
	/** Selects the rows from one index to the other (0-based). */
	void setSelection(int debut, int fin);

	void removeRange(int debut, int fin);

	void clearSelection();

	boolean isSelected(int index);

	int getSelectedIndex();

	boolean isMultiSelection();

	/** The selection mode (99: none). */
	int getSelectionMode();
}
