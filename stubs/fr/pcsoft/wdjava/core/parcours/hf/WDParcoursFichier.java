// Stand-in for the missing runtime: FOR EACH record of a data file, in the order of a key (record
// order without one), or only the records whose key has a value. Each turn reads the next record into
// the file's buffer.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DbTable;

public final class WDParcoursFichier implements IWDParcours {
	private final DbTable fichier;
	private final ColumnDef cle;
	private final WDObjet valeurCle;
	private boolean debut = true;
	private boolean fini;
	/** A record is read that the loop has not had yet (the walk was opened). */
	private boolean enAttente;

	private WDParcoursFichier(DbTable fichier, ColumnDef cle, WDObjet valeurCle) {
		this.fichier = fichier;
		this.cle = cle;
		this.valeurCle = valeurCle;
	}

	/** FOR EACH fichier [ON cle]; the flag that the generated code passes (true) changes nothing here. */
	public static IWDParcours pourTout(DbTable fichier, ColumnDef cle, boolean b) {
		return new WDParcoursFichier(fichier, cle, null);
	}

	/** FOR EACH record of the file whose key has that value; the last two arguments change nothing here. */
	public static IWDParcours pourTout(DbTable fichier, ColumnDef cle, WDChaine valeur, int n, boolean b) {
		return new WDParcoursFichier(fichier, cle, valeur);
	}

	/** Reads the first record now. */
	public void open() {
		if (debut) {
			lire();
			enAttente = !fini;
		}
	}

	@Override
	public boolean testParcours() {
		if (enAttente) {
			enAttente = false;
		} else if (!fini) {
			lire();
		}
		return !fini;
	}

	private void lire() {
		boolean lu;
		if (!debut) {
			lu = WDAPIHF.hLitSuivant(fichier).getBoolean();
		} else if (valeurCle == null) {
			lu = WDAPIHF.hLitPremier(fichier, cle).getBoolean();
		} else {
			lu = WDAPIHF.hLitRecherche(fichier, cle, valeurCle).getBoolean();
		}
		debut = false;
		fini = !lu || valeurCle != null && !fichier.getRubrique(cle.getNom()).getString().equals(valeurCle.getString());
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
