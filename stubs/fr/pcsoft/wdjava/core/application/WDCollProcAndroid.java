// Stand-in for the missing runtime: the base of the procedure collections (GWDCPCOL_*): the frames of their declaration,
// termination and global procedures, and the activity on screen for the procedures that use Android.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public abstract class WDCollProcAndroid extends WDCollProc {
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	/** The collection's name as the code names it ("COL_Erreurs"). */
	public String getNom() {
		return getNomCollection();
	}

	public void initDeclarationCollection() {
		WDContexte.entrer(getNomCollection(), null, null);
	}

	public static void finDeclarationCollection() {
		WDContexte.sortir();
	}

	public void initTerminaisonCollection() {
		WDContexte.entrer(getNomCollection(), null, null);
	}

	public static void finTerminaisonCollection() {
		WDContexte.sortir();
	}

	public void initExecProcGlobale(String nom) {
		WDContexte.entrer(getNomCollection() + "." + nom, null, null);
	}

	public static void finExecProcGlobale() {
		WDContexte.sortir();
	}

	public static Activity getActiviteEnCours() {
		return WDActivite.getActiviteEnCours();
	}
}
