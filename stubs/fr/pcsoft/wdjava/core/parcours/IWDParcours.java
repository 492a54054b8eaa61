// Stand-in for the missing runtime: one running FOR EACH loop.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours {
	/** Moves to the next element; false when there is none. */
	boolean testParcours();

	/** The current element. */
	WDObjet getVariableParcours();

	void finParcours();
}
