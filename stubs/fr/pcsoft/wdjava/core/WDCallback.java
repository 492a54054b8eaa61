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

	/** The procedure named (global, of the current window, or internal), or null. */
	public static WDCallback lookup(String nom, int nbParametres, Object contexte, int options) {
		return create(fr.pcsoft.wdjava.core.context.WDContexte.chercherProcedure(nom), nbParametres, true);
	}

	public static WDCallback create(WDProcedure procedure, int nbParametres, boolean verifier) {
		return procedure == null ? null : new WDCallback(procedure);
	}

	public String getName() {
		return procedure.getString();
	}

	public int getParameterCount() {
		return procedure.getNbParametres();
	}

	/** A call in one of the runtime's modes; the stand-in makes every call at once, on the calling thread. */
	public WDObjet execute(int mode, WDObjet[] parametres) {
		return execute(parametres);
	}

	/** Lets the procedure go; the stand-in holds nothing to free. */
	public void release() {
	}

	public static fr.pcsoft.wdjava.core.types.WDReel createReel(double valeur) {
		return new fr.pcsoft.wdjava.core.types.WDReel(valeur);
	}

	public static WDObjet fromInt(int valeur) {
		return new fr.pcsoft.wdjava.core.types.WDEntier4(valeur);
	}

	public static WDObjet fromBoolean(boolean valeur) {
		return new fr.pcsoft.wdjava.core.types.WDBooleen(valeur);
	}

	public static WDObjet toParameter(String valeur) {
		return new fr.pcsoft.wdjava.core.types.WDChaine(valeur);
	}
}
