// Stand-in for the missing runtime: a procedure handed to a function that calls it back.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.application.WDProcedure;

public class WDCallback {
	private final WDProcedure procedure;

	private WDCallback(WDProcedure procedure) {
		this.procedure = procedure;
	}

	/** The global procedure of that name in the collection, or null; missing parameters take their defaults. */
	public static WDCallback createFromCollection(WDCollProc collection, String nom, int nbParametres) {
		WDProcedure p = collection == null ? null : WDProcedure.chercher(null, collection.getClass(), nom);
		return p == null ? null : new WDCallback(p);
	}

	public WDObjet execute(WDObjet... parametres) {
		return procedure.executer(parametres);
	}
}
