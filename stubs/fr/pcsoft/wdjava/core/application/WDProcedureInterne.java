// Stand-in for the missing runtime: an internal procedure: code declared inside another procedure and run by it.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;

public abstract class WDProcedureInterne {
	public void executer_void(WDObjet... parametres) {
		executer(parametres);
	}

	public WDObjet executer(WDObjet... parametres) {
		executer_void(parametres);
		return WDObjet.NULL;
	}

	public abstract String getNom();

	protected void verifNbParametres(int recus, int attendus) {
		if (recus > attendus) {
			throw new WDException(getNom() + " attend " + attendus + " paramètre(s), " + recus + " reçu(s)", 0);
		}
	}

	protected void initExecProcInterne() {
		WDContexte.entrer(getNom(), null, null);
	}

	protected void finExecProcInterne() {
		WDContexte.sortir();
	}
}
