// Stand-in for the missing runtime: the HF context: the data files and queries of the analysis by name, and its
// connections. The stand-in's engine (MoteurHF) registers the files of the analysis here when it reads it.
package fr.pcsoft.wdjava.database.hf;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.requete.RequeteHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public final class WDHF_Contexte {
	private static final WDHF_Contexte INSTANCE = new WDHF_Contexte();

	private String nom = "";
	private final Map<String, DbTable> fichiers = new LinkedHashMap<>();
	private final Map<String, WDHF_Connexion> connexions = new HashMap<>();

	private WDHF_Contexte() {
	}

	public static WDHF_Contexte getInstance() {
		return INSTANCE;
	}

	public void setName(String nom) {
		this.nom = nom;
	}

	/** Registers a data file or a query under its name. */
	public void addTable(DbTable fichier) {
		fichiers.put(WDConversion.normaliser(fichier.getNomFichier()), fichier);
	}

	Collection<DbTable> getFichiers() {
		return fichiers.values();
	}

	/** The data file of that name (without case or accents), or null. */
	public DbTable chercherFichier(String nom) {
		DbTable f = fichiers.get(WDConversion.normaliser(nom));
		return f == null || f.isRequete() ? null : f;
	}

	/** The query of that name, or null. */
	public RequeteHF chercherRequete(String nom) {
		DbTable f = fichiers.get(WDConversion.normaliser(nom));
		return f instanceof RequeteHF ? (RequeteHF) f : null;
	}

	/** The data file or query of that name; an error when there is none. */
	public DbTable getFichierExistant(String nom) {
		DbTable f = fichiers.get(WDConversion.normaliser(nom));
		if (f == null) {
			WDErreurManager.raiseError("Fichier de données inconnu : " + nom);
		}
		return f;
	}

	/** The description of a query (its WDR file) of that name: the project declares none. */
	public WDDescRequeteWDR chercherDescription(String nom) {
		return null;
	}

	public void addConnection(WDHF_Connexion connexion) {
		connexions.put(WDConversion.normaliser(connexion.getNom()), connexion);
	}

	/** The connection of that name, or null. */
	public WDHF_Connexion getConnexion(String nom) {
		return connexions.get(WDConversion.normaliser(nom));
	}

	/** The folder of the app's data files (its database folder). */
	public String getDirectory() {
		return MoteurHF.getContexte().getDatabasePath("x").getParent();
	}
}
