// Stand-in for the missing runtime: starts the FOR EACH loops over collections.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public final class WDParcoursFactory {
	private WDParcoursFactory() {
	}

	/** A loop variable of the collection's element type. */
	public static WDObjet creerVariableParcours(WDObjet source) {
		WDObjet s = source.getValeur();
		return s instanceof WDTableauSimple ? ((WDTableauSimple) s).creerElement() : null;
	}

	/** FOR EACH variable OF source; an odd sens goes from the last element to the first. */
	public static IWDParcours pourTout(WDObjet source, WDObjet variable, WDObjet indice, WDObjet filtre, WDObjet p5, int sens, int mode) {
		WDObjet s = source.getValeur();
		if (!(s instanceof IWDCollection)) {
			throw new WDException("POUR TOUT impossible sur " + s.getClass().getSimpleName(), 0);
		}
		return ((IWDCollection) s).createTraversal(variable, indice, filtre, p5, (sens & 1) != 0, false);
	}
}
