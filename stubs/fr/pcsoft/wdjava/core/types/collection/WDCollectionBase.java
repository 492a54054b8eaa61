// Stand-in for the missing runtime: the base of the runtime's collections of elements (1-based for the
// language): what each collection does to its elements.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDCollectionBase extends WDObjet implements IWDCollection {
	public abstract boolean isEnabled();

	public abstract Class<?> getElementClass();

	/** The type code of the elements (WDObjet.getTypeVar); a collection of objects: 0. */
	public int getTypeElement() {
		return 0;
	}

	public abstract WDObjet getByName(String nom, boolean sansCasseNiAccent);

	public abstract void insert(WDObjet element, WDObjet indice, int options);

	public abstract int append(WDObjet element, int options);

	public abstract int deleteElement(WDObjet indice);

	public abstract void clear();

	public abstract void swap(int indice1, int indice2);

	public abstract void move(int de, int vers);

	public abstract void reverse();

	public abstract void shuffle();

	public abstract void sortWithCallback(int options, WDCallback callback);

	public abstract int sortWithParameters(int niveau, WDObjet[] parametres);

	public abstract int findWithCallback(WDCallback callback, int maximum, int options, WDObjet[] parametres);

	/** A new element of the collection's type. */
	public abstract WDObjet newElement();
}
