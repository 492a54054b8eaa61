// Stand-in for the missing runtime: a session on a database that runs the SQL of the HF files (the local store:
// hf.sqlite.SqliteSession). The queries of the HF engine (RequeteHF) run through it: a query prepared by name
// runs its SQL; the session does not describe the columns of its results (WDJNIException).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.RequeteHF;
import fr.pcsoft.wdjava.jni.WDJNIException;

public abstract class DatabaseSession extends ContexteSql {
	protected String databaseName = "";
	private long dernierId;
	private String requetePreparee = "";

	public abstract boolean open(String nomSource, String dossierSource, String chemin, String nomBase, String filtre);

	public abstract boolean isOpen();

	public abstract boolean isConnected();

	public abstract boolean isAvailable();

	public abstract boolean isEmbedded();

	public abstract boolean close();

	public abstract void closeAll();

	public abstract boolean executeSql(String sql, boolean garderResultat);

	public abstract boolean execute(String sql, int typeCurseur);

	public abstract boolean executeWithParameters(String sql, int typeCurseur, Object[] parametres);

	public abstract boolean insert(String sql, Object[] parametres);

	public abstract boolean executeAll(String[] requetes);

	public abstract int fetchRows(DbTable table, ResultBuffer resultat);

	public abstract Object[] readRecord(Object[] colonnes, int nbColonnes, int numero);

	public abstract Integer readInt(int colonne, boolean fermer);

	public abstract Object getLastInsertId();

	public abstract boolean beginTransaction();

	public abstract boolean commit();

	public abstract boolean rollback();

	public abstract String[] buildCreateScript(DbTable table);

	public abstract String buildColumnDefinition(DbTable table, ColumnDef colonne);

	public abstract String buildRangeClause(String base, String table, String alias, String filtre, long debut, long taille, String cle, boolean tri);

	public abstract String buildSql(String prefix, String qualifier, String name, String suffix, int noCommun);

	public abstract long getNextValue(DbTable table, ColumnDef cle);

	public abstract String convertType(String type);

	public abstract String aliasColumn(String colonne, String alias);

	public abstract boolean acceptsColumn(DbTable table, ColumnDef colonne);

	public abstract String getIdentifier();

	public abstract String getSuffix();

	public void release() {
		clearError();
	}

	// ---- the HF engine's queries

	/** Prepares the query of that name; its number. */
	public long preparerRequete(String nom) {
		requetePreparee = nom;
		return ++dernierId;
	}

	public boolean executerRequete(long idContexte, long idConnexion, int mode, String sql) {
		return executeSql(sql, true);
	}

	/** Runs the prepared query's SQL with its parameters. */
	public boolean executerRequeteParametree(long idContexte, long idConnexion, int mode, WDObjet[] parametres) {
		RequeteHF r = WDHF_Contexte.getInstance().chercherRequete(requetePreparee);
		if (r == null) {
			throw new WDJNIException("Requête inconnue : " + requetePreparee);
		}
		return executeWithParameters(r.getCodeSQLOriginal(), mode, parametres);
	}

	public ColonneRequete[] getColonnes(long idRequete) {
		throw new WDJNIException(getName() + " ne décrit pas les colonnes de ses résultats");
	}

	// ---- counting ahead for a list control (ui/memory): the stand-in's sessions don't, the file counts

	public boolean canCount(long requete) {
		return false;
	}

	/** The rows of the query counted so far; -1 when not known. */
	public long getCount(long requete) {
		return -1;
	}

	public boolean canPrefetch(long requete, String rubrique) {
		return false;
	}

	/** Reads that many rows ahead; how many it read. */
	public long prefetch(long requete, String rubrique, long nombre, int options) {
		return 0;
	}
}
