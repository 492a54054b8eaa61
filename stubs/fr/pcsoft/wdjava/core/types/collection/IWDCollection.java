// Stand-in for the missing runtime: a collection of elements that a FOR EACH loop can go through.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public interface IWDCollection {
	long getNbElementTotal();

	/** The element at a 0-based index. */
	WDObjet getElementByIndice(long indice);

	IWDParcours createTraversal(WDObjet variable, WDObjet indice, WDObjet filtre, WDObjet sens, boolean descendant, boolean copie);
}
