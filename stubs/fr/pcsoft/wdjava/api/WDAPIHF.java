// Stand-in for the missing runtime: the language's functions on data files, over the data engine
// (database.hf.MoteurHF). A file is given as its object or its name; "*" names every file.
package fr.pcsoft.wdjava.api;

import android.database.SQLException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DbTable;
import fr.pcsoft.wdjava.database.hf.MoteurHF;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.database.hf.ib;

public final class WDAPIHF {
	private interface Action {
		boolean executer();
	}

	private WDAPIHF() {
	}

	public static hb getFichierSansCasseNiAccent(String nom) {
		return MoteurHF.getFichier(nom);
	}

	public static ib getRubriqueSansCasseNiAccent(String nom) {
		return new ib(nom);
	}

	private static DbTable fichier(WDObjet f) {
		return f instanceof DbTable ? (DbTable) f : MoteurHF.getFichier(f.getString());
	}

	private static boolean tous(WDObjet f) {
		return !(f instanceof DbTable) && f.getString().equals("*");
	}

	/**
	 * Runs an engine action. Success clears ErreurDétectée; an SQL failure, or a false result when
	 * echec is given, is a non-fatal error. A read that finds nothing (echec null) is no error.
	 */
	private static WDBooleen executer(String echec, Action a) {
		try {
			boolean ok = a.executer();
			if (ok || echec == null) {
				WDContexte.effacerErreur();
				return new WDBooleen(ok);
			}
			WDContexte.erreurNonFatale(MoteurHF.ERREUR_HF, echec, null);
		} catch (SQLException e) {
			WDContexte.erreurNonFatale(MoteurHF.ERREUR_HF, "Erreur du moteur de données", e.getMessage());
		}
		return new WDBooleen(false);
	}

	// ---- files

	public static WDBooleen hOuvre(WDObjet f) {
		return executer("Fichier de données inexistant : " + f.getString(), () -> {
			MoteurHF.getBase();
			return tous(f) || MoteurHF.existe(fichier(f));
		});
	}

	/** Closes one file (it loses its current record) or, with "*", the database. */
	public static WDBooleen hFerme(WDObjet f) {
		return executer(null, () -> {
			if (tous(f)) {
				MoteurHF.fermer();
			} else {
				fichier(f).fermer();
			}
			return true;
		});
	}

	/** Creates the file anew (empty, or with the records shipped with the app). */
	public static WDBooleen hCreation(WDObjet f) {
		return executer(null, () -> {
			MoteurHF.creer(fichier(f));
			return true;
		});
	}

	public static WDBooleen hCreationSiInexistant(WDObjet f) {
		return executer(null, () -> {
			DbTable h = fichier(f);
			if (!MoteurHF.existe(h)) {
				MoteurHF.creer(h);
			}
			return true;
		});
	}

	/** Brings an existing file's table to the analysis (adds the items it lacks). */
	public static WDBooleen hModifieStructure(WDObjet f) {
		return executer(null, () -> {
			DbTable h = fichier(f);
			if (MoteurHF.existe(h)) {
				MoteurHF.modifierStructure(h);
			}
			return true;
		});
	}

	/** A detail of the last error (HErreurInfo): its message, whatever the detail asked. */
	public static WDObjet hErreurInfo(int detail) {
		return new WDChaineU(fr.pcsoft.wdjava.core.context.WDContexte.getErreurMessage());
	}

	public static WDEntier8 hNbEnr(WDObjet f) {
		long[] n = {0};
		executer(null, () -> {
			n[0] = fichier(f).nbEnr();
			return true;
		});
		return new WDEntier8(n[0]);
	}

	// ---- records

	public static WDBooleen hAjoute(WDObjet f) {
		return executer(null, () -> {
			fichier(f).ajoute();
			return true;
		});
	}

	public static WDBooleen hModifie(WDObjet f) {
		return executer("Aucun enregistrement en cours", () -> fichier(f).modifie());
	}

	public static WDBooleen hSupprime(WDObjet f) {
		return executer("Aucun enregistrement en cours", () -> fichier(f).supprime());
	}

	public static WDBooleen hRaz(WDObjet f) {
		return executer(null, () -> {
			fichier(f).raz();
			return true;
		});
	}

	// ---- reads: each returns whether a record was read

	public static WDBooleen hLitPremier(WDObjet f) {
		return hLitPremier(f, null);
	}

	/** The first record in the order of the key (record order without one). */
	public static WDBooleen hLitPremier(WDObjet f, ColumnDef cle) {
		return executer(null, () -> fichier(f).lirePremier(cle));
	}

	public static WDBooleen hLitSuivant(WDObjet f) {
		return executer(null, () -> fichier(f).lireSuivant());
	}

	/** The first record whose key equals the value. */
	public static WDBooleen hLitRecherchePremier(WDObjet f, ColumnDef cle, WDObjet valeur) {
		return executer(null, () -> fichier(f).lireRecherche(cle, valeur));
	}

	public static WDBooleen hLitRecherche(WDObjet f, ColumnDef cle, WDObjet valeur) {
		return hLitRecherchePremier(f, cle, valeur);
	}

	/** The options (the generated code gives 524288) change nothing: the search is on the exact value. */
	public static WDBooleen hLitRecherche(WDObjet f, ColumnDef cle, WDObjet valeur, long options) {
		return hLitRecherchePremier(f, cle, valeur);
	}

	public static WDBooleen hTrouve(WDObjet f) {
		return new WDBooleen(fichier(f).isTrouve());
	}

	public static WDBooleen hEnDehors(WDObjet f) {
		return new WDBooleen(fichier(f).isEnDehors());
	}
}
