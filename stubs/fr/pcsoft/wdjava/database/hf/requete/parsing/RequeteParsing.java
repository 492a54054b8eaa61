// Stand-in for the missing runtime: the description of a query, as its WDR file gives it: its name, its SQL, the
// WDR file, and the data files that it reads with their aliases.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class RequeteParsing {
	private final String nomLogique;
	private final String codeSQL;
	private final String nomFichierWDR;
	private final String[][] fichiers;

	/** fichiers: each data file of the query as {name, alias}. */
	public RequeteParsing(String nomLogique, String codeSQL, String nomFichierWDR, String[][] fichiers) {
		this.nomLogique = nomLogique;
		this.codeSQL = codeSQL;
		this.nomFichierWDR = nomFichierWDR;
		this.fichiers = fichiers;
	}

	public String getNomLogique() {
		return nomLogique;
	}

	public String getCodeSQLOriginal() {
		return codeSQL;
	}

	public String getNomFichierWDR() {
		return nomFichierWDR;
	}

	/** The i-th data file of the query; "" past the last. */
	public String getNomFichier(int i) {
		return i < fichiers.length ? fichiers[i][0] : "";
	}

	public String getAliasFichier(int i) {
		return i < fichiers.length ? fichiers[i][1] : "";
	}
}
