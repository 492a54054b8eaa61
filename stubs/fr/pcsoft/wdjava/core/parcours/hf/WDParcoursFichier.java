// Stand-in for the missing runtime: FOR EACH record of a data file, in the order of a key (record
// order without one). Each turn reads the next record into the file's buffer.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.database.hf.ib;

public final class WDParcoursFichier implements IWDParcours {
	private final hb fichier;
	private final ib cle;
	private boolean debut = true;
	private boolean fini;

	private WDParcoursFichier(hb fichier, ib cle) {
		this.fichier = fichier;
		this.cle = cle;
	}

	/** FOR EACH fichier [ON cle]; the flag that the generated code passes (true) changes nothing here. */
	public static IWDParcours pourTout(hb fichier, ib cle, boolean b) {
		return new WDParcoursFichier(fichier, cle);
	}

	@Override
	public boolean testParcours() {
		if (!fini) {
			fini = !(debut ? WDAPIHF.hLitPremier(fichier, cle) : WDAPIHF.hLitSuivant(fichier)).getBoolean();
			debut = false;
		}
		return !fini;
	}

	@Override
	public WDObjet getVariableParcours() {
		return fichier;
	}

	@Override
	public void finParcours() {
		fini = true;
	}
}
