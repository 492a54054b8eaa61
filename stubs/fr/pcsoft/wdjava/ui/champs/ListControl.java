// Stand-in for the missing runtime: a list control whose rows a binding makes (one binding item a
// row of the bound collection).
package fr.pcsoft.wdjava.ui.champs;

public interface ListControl {
	String getName();

	/** Prepares the control for the binding's rows. */
	void initLiaisonsBinding();

	int getModelItemCount();

	void addBindingItem(int index);

	Object getItemAt(int index);

	void removeAllBindingItem();
}
