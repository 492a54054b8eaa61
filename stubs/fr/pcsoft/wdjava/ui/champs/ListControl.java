// Stand-in for the missing runtime: a list control whose rows a binding makes (one binding item a
// row of the bound collection or file).
package fr.pcsoft.wdjava.ui.champs;

public interface ListControl extends BindableListControl {
	void removeAllBindingItem();
}
