// Stand-in for the missing runtime: how SQL writes names and values (a name in double quotes, a value as a
// literal: a number as it is, a text in single quotes), and the last error of a database server. The sessions
// (DatabaseSession) and the dialects of the servers reached over JDBC (dialect.BaseDialect) are SQL contexts of
// their own servers.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class ContexteSql {
	private static final ContexteSql STANDARD = new ContexteSql();

	protected int errorCode;
	protected String errorMessage = "";

	/** The context given, or standard SQL. */
	static ContexteSql de(ContexteSql cs) {
		return cs != null ? cs : STANDARD;
	}

	public String quoteName(String nom) {
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}

	public String formatValue(ColumnDef rubrique, Object valeur, int options) {
		if (valeur == null || valeur == WDObjet.NULL) {
			return "NULL";
		}
		if (valeur instanceof Boolean) {
			return (Boolean) valeur ? "1" : "0";
		}
		if (valeur instanceof Number || valeur instanceof WDObjet && ((WDObjet) valeur).isNumerique()) {
			return valeur.toString();
		}
		return "'" + valeur.toString().replace("'", "''") + "'";
	}

	public void clearError() {
		errorCode = 0;
		errorMessage = "";
	}

	public int getErrorCode() {
		return errorCode;
	}

	/** The text of an error code: the last error's message when it has that code. */
	public String describeCode(int code) {
		return code == errorCode ? errorMessage : "Erreur " + code;
	}

	/** The name of the server's SQL. */
	public String getName() {
		return "SQL";
	}

	/** A value read from the server, as the runtime takes it of that type: as the server gives it. */
	public Object convertValue(Object valeur, int type) {
		return valeur;
	}
}
