// Stand-in for the missing runtime: the SQL of a database server reached over JDBC (the given dialects): the
// connection, statements with their parameters, and what each dialect writes its own way (the CREATE script of
// a file, a column's definition, the paging clause, the next automatic id).
package fr.pcsoft.wdjava.database.dialect;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.JDBCType;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.ContexteSql;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.DbTable;
import fr.pcsoft.wdjava.database.hf.IndexSqlBuilder;
import fr.pcsoft.wdjava.database.hf.requete.parsing.RequestParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.RequestParserImpl;

public abstract class BaseDialect extends ContexteSql implements DatabaseDialect {
	protected Connection connection;

	/** The statements that create a file's table (the table first, then its indexes). */
	public abstract String[] buildCreateScript(DbTable table);

	public abstract String buildColumnDefinition(DbTable table, ColumnDef colonne);

	public abstract String buildRangeClause(String table, String colonne, String operateur, String valeur, long debut, long nombre, String ordre, boolean croissant);

	public abstract String buildSql(String table, String colonne, String type, String clause, int taille);

	public abstract long getNextValue(DbTable table, ColumnDef colonne);

	public abstract boolean isAutoIncrement(DbTable table, ColumnDef colonne);

	public boolean openConnection(String url, String base, String utilisateur, String motDePasse, String parametres) {
		try {
			connection = DriverManager.getConnection(url, utilisateur, motDePasse);
			clearError();
			return true;
		} catch (SQLException e) {
			return echec(e);
		}
	}

	/** Runs a statement, its parameters bound in order. */
	public boolean executeStatement(String sql, Object[] parametres) {
		try (PreparedStatement s = connection.prepareStatement(sql)) {
			for (int i = 0; parametres != null && i < parametres.length; i++) {
				s.setObject(i + 1, parametres[i]);
			}
			s.execute();
			clearError();
			return true;
		} catch (SQLException e) {
			return echec(e);
		}
	}

	/** Keeps the server's error; false. */
	private boolean echec(SQLException e) {
		errorCode = toErrorCode(e);
		errorMessage = e.getLocalizedMessage();
		return false;
	}

	/** The runtime's code of a server error: the server's own. */
	protected int toErrorCode(SQLException e) {
		return e.getErrorCode();
	}

	protected Object readValue(ColumnDef colonne, ResultSet resultat, int numero) throws SQLException {
		return resultat.getObject(numero);
	}

	/** The name of a JDBC type (java.sql.Types); "" for a code it does not know. */
	public String getSqlTypeName(int type) {
		try {
			return JDBCType.valueOf(type).getName();
		} catch (IllegalArgumentException e) {
			return "";
		}
	}

	/** Whether an index may cover the first characters of an item; a dialect that can says so. */
	public boolean supportsPrefix(String prefixe, int taille) {
		return false;
	}

	/** Whether the table is named by a prefix of its own. */
	public boolean buildTableName(String prefixe, String operateur, String table, String colonne, String valeur) {
		return !prefixe.isEmpty();
	}

	public String getQuoteChar() {
		return "\"";
	}

	/** What a column needs after the CREATE TABLE: the index of a key. */
	public String buildColumnExtraStatement(DbTable table, ColumnDef colonne) {
		return colonne.isIndexed() ? IndexSqlBuilder.buildCreateIndex(table, colonne) : "";
	}

	public String joinColumnNames(DbTable table) {
		return String.join(", ", table.getColumns().keySet());
	}

	public String buildQualifiedRef(String table, String colonne) {
		return table + "." + colonne;
	}

	public String getLimitClause() {
		return " LIMIT ";
	}

	public int getPrecision() {
		return 0;
	}

	public Object getDefaultValue() {
		return null;
	}

	public boolean supportsSchemas() {
		return false;
	}

	public boolean supportsTransactions() {
		return true;
	}

	public boolean supportsBatch() {
		return true;
	}

	public boolean supportsCheck() {
		return false;
	}

	public RequestParser createRequestParser() {
		return new RequestParserImpl(this);
	}
}
