// Stand-in for the missing runtime: the SQL that makes an index on a key item of a file's table.
package fr.pcsoft.wdjava.database.hf;

public final class IndexSqlBuilder {
	private IndexSqlBuilder() {
	}

	public static String buildCreateIndex(DbTable table, ColumnDef colonne) {
		return "CREATE " + (colonne.getKind() == 2 ? "UNIQUE " : "") + "INDEX " + ContexteSql.de(null).quoteName(table.getNomPhysiqueTable() + "_" + colonne.getNom())
				+ " ON " + table.formatName(true, null) + " (" + colonne.formatName(true, null) + ")";
	}
}
