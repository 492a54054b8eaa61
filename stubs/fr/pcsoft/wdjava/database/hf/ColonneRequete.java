// Stand-in for the missing runtime: a column of a query's result: its name, alias, type, size and data file.
package fr.pcsoft.wdjava.database.hf;

public class ColonneRequete {
	private final String nom;
	private final String alias;
	private final int type;
	private final int taille;
	private final String nomFichier;

	public ColonneRequete(String nom, String alias, int type, int taille, String nomFichier) {
		this.nom = nom;
		this.alias = alias;
		this.type = type;
		this.taille = taille;
		this.nomFichier = nomFichier;
	}

	public String getNom() {
		return nom;
	}

	public String getAlias() {
		return alias;
	}

	public int getType() {
		return type;
	}

	public int getTaille() {
		return taille;
	}

	public String getNomFichier() {
		return nomFichier;
	}
}
