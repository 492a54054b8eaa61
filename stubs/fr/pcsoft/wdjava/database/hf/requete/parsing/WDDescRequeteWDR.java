// Stand-in for the missing runtime: the description of a query of a WDR file: its SQL as a tree of clauses (here
// the ORDER BY clause), and its SQL with its parameters' values.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.ContexteSql;

public class WDDescRequeteWDR extends RequeteParsing {
	/** The query's SQL and its clauses. */
	public static class Requete {
		private final OrderBy orderBy;

		Requete(String sql) {
			int p = sql.toUpperCase(Locale.ROOT).lastIndexOf("ORDER BY");
			orderBy = p < 0 ? null : new OrderBy(sql, p);
		}

		/** The clause of that kind, or null. */
		public <T> T getClause(Class<T> type) {
			return type.isInstance(orderBy) ? type.cast(orderBy) : null;
		}
	}

	/** ORDER BY: where it stands in the SQL, and its items. */
	public static class OrderBy {
		private final int debut;
		private final int fin;
		private final String[] elements;

		/** The clause from that position to the end of the SQL. */
		OrderBy(String sql, int debut) {
			this.debut = debut;
			this.fin = sql.length();
			this.elements = sql.substring(debut + "ORDER BY".length()).trim().split("\\s*,\\s*");
		}

		public int getPositionDebut() {
			return debut;
		}

		public int getPositionFin() {
			return fin;
		}

		public int getNbElement() {
			return elements.length;
		}

		/** The first item that the clause sorts on, without its file and its direction. */
		public String getNomOuAliasPremierFichier() {
			String e = elements[0].split("\\s+")[0];
			return e.substring(e.lastIndexOf('.') + 1);
		}
	}

	public WDDescRequeteWDR(String nomLogique, String codeSQL, String nomFichierWDR, String[][] fichiers) {
		super(nomLogique, codeSQL, nomFichierWDR, fichiers);
	}

	public Requete getRacineArbreSQL() {
		return new Requete(getCodeSQLOriginal());
	}

	/** The SQL with each {parameter} written as its value in the context's SQL. */
	public String genererCodeSQL(ContexteSql cs, Map<String, WDObjet> parametres) {
		String sql = getCodeSQLOriginal();
		if (parametres != null) {
			for (Map.Entry<String, WDObjet> p : parametres.entrySet()) {
				sql = sql.replace("{" + p.getKey() + "}", cs.formatValue(null, p.getValue(), 0));
			}
		}
		return sql;
	}
}
