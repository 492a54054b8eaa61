// Stand-in for the missing runtime: facts about the running program.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPIExe {
	private WDAPIExe() {
	}

	/** "VERSION": the application's version; "Nom": its package file. */
	public static WDObjet exeInfo(String info) {
		WDProjet p = WDProjet.getProjetCourant();
		return new WDChaineU(info.equalsIgnoreCase("VERSION") ? p.getVersionApplication() : p.getNomAPK() + ".apk");
	}
}
