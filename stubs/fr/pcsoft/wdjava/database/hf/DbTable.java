// Stand-in for the missing runtime: a data file. It holds its items (ColumnDef) with the record buffer (one value
// per item) and the current record: its rowid in the file's table, and the walk key that reads go in. The stand-in's
// engine (MoteurHF) keeps each file in a table of the app's SQLite database. A file may be reached through a
// connection of the analysis (WDHF_Connexion), whose session runs its SQL.
package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;
import java.util.Map;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.database.Rubrique;

public class DbTable extends WDObjet implements IDataFile {
	private final String nomFichier;
	private String nomPhysique = "";
	private String description = "";
	private String owner = "";
	private boolean nullSupporte;
	private boolean ouvert;
	private boolean parcoursValide;
	/** The items, by name without case or accents, in their order. */
	protected LinkedHashMap<String, ColumnDef> rubriques = new LinkedHashMap<>();
	/** The walk key: reads go in its order (record order without one). */
	protected ColumnDef rubriqueParcours;
	protected long idRequete = -1;
	protected boolean accesInitialise;
	protected String connexionAssociee = "";
	protected String connexionCourante = "";
	private long rowid = -1;
	private boolean trouve;
	private String valeurCle;

	public DbTable(String nomFichier) {
		this.nomFichier = nomFichier;
	}

	public String getNomFichier() {
		return nomFichier;
	}

	/** Adds an item at the end of the file's items. */
	public void ajouterRubrique(ColumnDef rubrique) {
		rubrique.index = rubriques.size();
		rubrique.setFichier(this);
		rubriques.put(WDConversion.normaliser(rubrique.getNom()), rubrique);
	}

	public Map<String, ColumnDef> getColumns() {
		return rubriques;
	}

	/** The item of that name (without case or accents), or null. */
	public ColumnDef getRubrique(String nomRubrique) {
		return rubriques.get(WDConversion.normaliser(nomRubrique));
	}

	ColumnDef rubrique(String nomRubrique) {
		ColumnDef r = getRubrique(nomRubrique);
		if (r == null) {
			throw new WDException("Rubrique inconnue : " + nomFichier + "." + nomRubrique, MoteurHF.ERREUR_HF);
		}
		return r;
	}

	/** The item of the record buffer: reading it reads the buffer, assigning it writes the buffer. */
	public Rubrique getRubriqueSansCasseNiAccent(String nomRubrique) {
		return rubrique(nomRubrique);
	}

	public WDObjet chercherSousElement(String nom) {
		return getRubrique(nom);
	}

	public boolean hasCompositeKey() {
		for (ColumnDef r : rubriques.values()) {
			if (r.isVirtual()) {
				return true;
			}
		}
		return false;
	}

	/** The items that a key is made of: a composite key's, else the key itself. */
	public Object[] getComposantesCle(ColumnDef rubrique) {
		return rubrique.isVirtual() ? rubrique.getConstraintColumns().values().toArray() : new Object[] {rubrique};
	}

	public ColumnDef getRubriqueParcours() {
		return rubriqueParcours;
	}

	/** Walks in that key's order from now on; the stand-in keeps no earlier walk to restore (-1). */
	public int changePath(ColumnDef cle, int options) {
		rubriqueParcours = cle;
		return -1;
	}

	public boolean initialiserAcces(String nomRubrique, int typeEnregistrement) {
		if (nomRubrique != null) {
			rubriqueParcours = rubrique(nomRubrique);
		}
		accesInitialise = true;
		return true;
	}

	public boolean isRequete() {
		return false;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		return propriete == EWDPropriete.PROP_NOM ? new WDChaineU(nomFichier) : super.getProp(propriete);
	}

	// ---- the file's table in SQL

	/** The name of the file's table: its physical name, else its own. */
	public String getNomPhysiqueTable() {
		return nomPhysique.isEmpty() ? nomFichier : nomPhysique;
	}

	public String getNomTable() {
		return getNomPhysiqueTable();
	}

	public WDChaine getNomPhysique() {
		return new WDChaine(getNomPhysiqueTable());
	}

	public void setNomPhysique(String nomPhysique) {
		this.nomPhysique = nomPhysique == null ? "" : nomPhysique;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setNullable(boolean nullSupporte) {
		this.nullSupporte = nullSupporte;
	}

	public WDBooleen getNullSupporte() {
		return new WDBooleen(nullSupporte);
	}

	/** The table's name in SQL, in the context's quotes when asked. */
	public String formatName(boolean guillemets, ContexteSql cs) {
		return guillemets ? ContexteSql.de(cs).quoteName(getNomPhysiqueTable()) : getNomPhysiqueTable();
	}

	/** The file's name as SQL code that names it writes it. */
	public String substituer(Object[] params, boolean conversionSpec) {
		return formatName(true, getContexteSql());
	}

	/** The SQL that walks the file in a key's order. */
	public String construireRequeteParcours(ColumnDef cle, boolean modeAppliqueCle) {
		ContexteSql cs = getContexteSql();
		return "SELECT * FROM " + formatName(true, cs) + (cle == null ? "" : " ORDER BY " + cle.formatName(true, cs));
	}

	/** The SQL context: the session of the file's connection, else standard SQL. */
	public ContexteSql getContexteSql() {
		return ContexteSql.de(getAccesNatif());
	}

	// ---- connection

	public void setConnexion(String nom) {
		connexionCourante = nom;
	}

	public WDObjet getConnexion() {
		return new WDChaineU(connexionCourante);
	}

	public void associerConnexion(String nom) {
		connexionAssociee = nom;
	}

	/** The connection of that name, or the file's; an error when asked and there is none. */
	public WDHF_Connexion getConnexionHF(String nom, boolean erreur, boolean ouvrir) {
		String n = nom.isEmpty() ? connexionCourante : nom;
		WDHF_Connexion co = WDHF_Contexte.getInstance().getConnexion(n);
		if (co == null && erreur) {
			WDErreurManager.raiseError("Aucune connexion \"" + n + "\" pour " + nomFichier);
		}
		return co;
	}

	/** The session of the file's connection, which runs its SQL; null when it has none. */
	public DatabaseSession getAccesNatif() {
		WDHF_Connexion co = getConnexionHF("", false, false);
		return co == null ? null : co.getAgent();
	}

	public boolean estAccesNatif() {
		return getAccesNatif() != null;
	}

	/** The one HF context of the stand-in. */
	public long getIdContexte() {
		return 0;
	}

	public boolean fermerRequeteNative() {
		idRequete = -1;
		return true;
	}

	/** A failed SQL of the connection: its session's error. */
	protected void signalerErreurExecution(WDHF_Connexion co, String nom) {
		WDHF_Manager.traiterErreurNative(co.getAgent());
	}

	public void setOuvert(boolean ouvert) {
		this.ouvert = ouvert;
	}

	public void setParcoursValide(boolean parcoursValide) {
		this.parcoursValide = parcoursValide;
	}

	/** The file's description changed: no walk key, no current record. */
	public void actualiserDescription() {
		rubriqueParcours = null;
		setPosition(-1, false);
	}

	// ---- copies

	public WDObjet cloner(boolean deep) {
		return creerCopie(nomFichier);
	}

	protected DbTable creerCopie(String nomLogique) {
		DbTable f = new DbTable(nomLogique);
		f.nomPhysique = nomPhysique;
		f.nullSupporte = nullSupporte;
		for (ColumnDef r : rubriques.values()) {
			f.ajouterRubrique(r.copier());
		}
		return f;
	}

	@Override
	public void release() {
		fermer();
		super.release();
	}

	// ---- current record

	public boolean isTrouve() {
		return trouve;
	}

	public boolean isEnDehors() {
		return rowid < 0;
	}

	/** Leaves the file without a current record. */
	public boolean fermer() {
		setPosition(-1, false);
		return true;
	}

	/** Forgets the last reads (and clears the buffer when asked). */
	public void reinitialiser(boolean initRubrique) {
		rubriqueParcours = null;
		setPosition(-1, false);
		if (initRubrique) {
			raz();
		}
	}

	/** Makes a record current (rowid -1: none); the walk goes on from its key value. */
	void setPosition(long rowid, boolean trouve) {
		this.rowid = rowid;
		this.trouve = trouve;
		valeurCle = rubriqueParcours == null ? null : String.valueOf(rubriqueParcours.sql(rubriqueParcours.getValeur()));
	}

	/** Reads the first record of the condition, in the walk's order, into the buffer. */
	private boolean lireUn(String condition, String... args) {
		setPosition(-1, false);
		String ordre = rubriqueParcours == null ? "rowid" : MoteurHF.nomSql(rubriqueParcours.getNom()) + ", rowid";
		try (Cursor c = MoteurHF.getBase().rawQuery("SELECT rowid, * FROM " + MoteurHF.nomSql(nomFichier) + " WHERE " + condition
				+ " ORDER BY " + ordre + " LIMIT 1", args)) {
			if (!c.moveToFirst()) {
				return false;
			}
			for (ColumnDef r : rubriques.values()) {
				r.lire(c);
			}
			setPosition(c.getLong(0), true);
			return true;
		}
	}

	/** The first record in the key's order (null: record order). */
	public boolean lirePremier(ColumnDef cle) {
		rubriqueParcours = cle == null ? null : rubrique(cle.getNom());
		return lireUn("1");
	}

	/** The record after the current one in the walk's order; the first when there is none. */
	public boolean lireSuivant() {
		if (rowid < 0) {
			return lireUn("1");
		}
		String r = Long.toString(rowid);
		if (rubriqueParcours == null) {
			return lireUn("rowid > ?", r);
		}
		String k = MoteurHF.nomSql(rubriqueParcours.getNom());
		return lireUn(k + " > ? OR (" + k + " = ? AND rowid > ?)", valeurCle, valeurCle, r);
	}

	/** The first record whose key equals the value; on failure the buffer stays as it was. */
	public boolean lireRecherche(ColumnDef cle, WDObjet valeur) {
		rubriqueParcours = rubrique(cle.getNom());
		return lireUn(MoteurHF.nomSql(rubriqueParcours.getNom()) + " = ?", String.valueOf(rubriqueParcours.sql(valeur)));
	}

	private ContentValues enregistrement() {
		ContentValues cv = new ContentValues();
		for (ColumnDef r : rubriques.values()) {
			if (!r.isAutoIncrement()) {
				r.versSql(cv, r.getValeur());
			}
		}
		return cv;
	}

	/** Adds the buffer as a new record, which becomes current; an automatic id takes its next value. */
	public void ajoute() {
		long id = MoteurHF.getBase().insertOrThrow(MoteurHF.nomSql(nomFichier), null, enregistrement());
		for (ColumnDef r : rubriques.values()) {
			if (r.isAutoIncrement()) {
				r.getValeur().setValeur(id);
			}
		}
		setPosition(id, true);
	}

	/** Writes the buffer to the current record; false when there is none. */
	public boolean modifie() {
		boolean ok = MoteurHF.getBase().update(MoteurHF.nomSql(nomFichier), enregistrement(), "rowid = ?", new String[] {Long.toString(rowid)}) > 0;
		if (ok) {
			setPosition(rowid, trouve);
		}
		return ok;
	}

	/** Deletes the current record; the walk goes on after it. False when there is none. */
	public boolean supprime() {
		return MoteurHF.getBase().delete(MoteurHF.nomSql(nomFichier), "rowid = ?", new String[] {Long.toString(rowid)}) > 0;
	}

	/** Clears the buffer to the items' default values. */
	public void raz() {
		for (ColumnDef r : rubriques.values()) {
			r.getValeur().setValeur(r.nouvelleValeur());
		}
	}

	public long nbEnr() {
		return DatabaseUtils.queryNumEntries(MoteurHF.getBase(), MoteurHF.nomSql(nomFichier));
	}

	// ---- a list control's walk (ui/memory)

	public void setRubriqueParcours(ColumnDef cle) {
		rubriqueParcours = cle == null ? null : rubrique(cle.getNom());
	}

	public boolean isOuvert() {
		return ouvert;
	}

	/** The file's handle in its session: its query's id (-1 for a file). */
	public long getHandle() {
		return idRequete;
	}

	/** Makes the record of that number (rowid) current, read into the buffer. */
	public boolean goTo(long numero, int options) {
		return lireUn("rowid = ?", Long.toString(numero));
	}

	/** Reads the current record again, in the walk of that item. */
	public boolean read(ColumnDef cle, boolean parCle, boolean verrou, long options) {
		setRubriqueParcours(cle);
		return rowid >= 0 && goTo(rowid, 0);
	}

	/** Moves that many records forward or back in the walk of that item; false past either end. */
	public boolean move(ColumnDef cle, boolean suivant, boolean verrou, long nombre, long options) {
		if (cle != null) {
			setRubriqueParcours(cle);
		}
		for (long i = 0; i < nombre; i++) {
			if (!(suivant ? lireSuivant() : lirePrecedent())) {
				return false;
			}
		}
		return true;
	}

	/** The record before the current one in the walk's order; none before the first. */
	private boolean lirePrecedent() {
		long cible = rowid;
		long avant = -1;
		for (boolean lu = cible >= 0 && lireUn("1"); lu && rowid != cible; lu = lireSuivant()) {
			avant = rowid;
		}
		if (avant < 0) {
			setPosition(-1, false);
			return false;
		}
		return goTo(avant, 0);
	}
}
