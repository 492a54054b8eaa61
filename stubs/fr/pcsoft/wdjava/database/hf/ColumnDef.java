// Stand-in for the missing runtime: an item of a data file (or of a query's result): its description and its
// value in the file's record buffer, so reading and assigning the item read and write the buffer. Its type is
// the type code that the given SQL builders read (2 text, 24 8-byte integer, 11 date; a boolean takes the
// language's boolean code); the automatic identifier is the file's primary key; kind 1 is a key, 2 a unique key.
package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;
import java.util.Map;

import android.content.ContentValues;
import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDTypeWL;

public class ColumnDef extends RubriqueBase implements IColumn {
	static final int TEXTE = 2, ENTIER = 24, DATE = 11, BOOLEEN = WDTypeWL.BOOLEEN;

	private String nom;
	private int type;
	private boolean auto;
	private int kind;
	int index;
	private DbTable fichier;
	private String nomFichier;
	private String alias;
	private int size;
	private int longueur;
	private boolean obligatoire;
	private boolean sensCroissant = true;
	private Object defaultValue;
	private Map<String, Boolean> options = new LinkedHashMap<>();
	private final Map<String, ColumnDef> constraintColumns = new LinkedHashMap<>();
	private WDObjet valeur;

	public ColumnDef(String nom) {
		this(nom, TEXTE);
	}

	public ColumnDef(String nom, int type) {
		this.nom = nom;
		this.type = type;
		this.valeur = nouvelleValeur();
	}

	/** The item's value in the record buffer. */
	@Override
	public WDObjet getValeur() {
		return valeur;
	}

	@Override
	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public int getType() {
		return type;
	}

	/** The type code as the analysis writes it. */
	public void setType(String type) {
		this.type = Integer.parseInt(type.trim());
		valeur = nouvelleValeur();
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setLength(int longueur) {
		this.longueur = longueur;
	}

	public int getKind() {
		return kind;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public boolean isIndexed() {
		return kind != 0;
	}

	/** Walk keys go first. */
	public int getPriorite() {
		return kind;
	}

	public boolean isAutoIncrement() {
		return auto;
	}

	public void setAutoIncrement(boolean auto) {
		this.auto = auto;
	}

	public boolean isPrimaryKey() {
		return auto;
	}

	public void setRequired(boolean obligatoire) {
		this.obligatoire = obligatoire;
	}

	public boolean isOptional() {
		return !obligatoire;
	}

	/** An item takes Null where its file does. */
	public boolean isNullable() {
		return fichier != null && fichier.getNullSupporte().getBoolean();
	}

	public Object getDefaultValue() {
		return defaultValue;
	}

	public boolean isDefaultNull() {
		return defaultValue == null;
	}

	public void setBoolValue(boolean v) {
		defaultValue = v;
	}

	public void setIntValue(int v) {
		defaultValue = v;
	}

	public void addOption(String nom, boolean active) {
		options.put(nom, active);
	}

	/** The items that a composite key is made of, by name. */
	public Map<String, ColumnDef> getConstraintColumns() {
		return constraintColumns;
	}

	/** A composite key: no column of its own in the file's table. */
	public boolean isVirtual() {
		return !constraintColumns.isEmpty();
	}

	public void setSensParcours(boolean croissant) {
		sensCroissant = croissant;
	}

	/** The item's position in its file. */
	public int getIndex() {
		return index;
	}

	public DbTable getFichier() {
		return fichier;
	}

	public void setFichier(DbTable fichier) {
		this.fichier = fichier;
	}

	public void setNomFichier(String nomFichier) {
		this.nomFichier = nomFichier;
	}

	/** The name in SQL, in the context's quotes when asked. */
	public String formatName(boolean guillemets, ContexteSql cs) {
		return guillemets ? ContexteSql.de(cs).quoteName(nom) : nom;
	}

	/** file.item, the item's name in SQL when asked. */
	public String getNomComplet(boolean sql, ContexteSql cs) {
		String f = nomFichier != null ? nomFichier : fichier != null ? fichier.getNomFichier() : "";
		return (f.isEmpty() ? "" : f + ".") + (sql ? formatName(true, cs) : nom);
	}

	/** The name that SQL clauses use: with its file when asked, else the item's own (its alias first). */
	public String getNomSQL(boolean complet) {
		return complet ? getNomComplet(true, null) : ContexteSql.de(null).quoteName(alias != null ? alias : nom);
	}

	/** A copy of the description, with a value of its own. */
	public ColumnDef copier() {
		try {
			ColumnDef r = (ColumnDef) clone();
			r.options = new LinkedHashMap<>(options);
			r.valeur = nouvelleValeur();
			return r;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Values that the item stores in a form of its own (numbers, dates, booleans) are converted to it. */
	public boolean estConvertible() {
		return type != TEXTE;
	}

	public WDObjet convertirValeur(WDObjet v) {
		WDObjet t = nouvelleValeur();
		t.setValeur(v);
		return t;
	}

	// ---- the stand-in's engine: the item in its file's SQLite table

	boolean numerique() {
		return type != TEXTE && type != DATE;
	}

	WDObjet nouvelleValeur() {
		switch (type) {
			case ENTIER: return new WDEntier8();
			case BOOLEEN: return new WDBooleen();
			case DATE: return new WDDate();
			default: return new WDChaineU();
		}
	}

	String definitionSql() {
		return MoteurHF.nomSql(nom) + (auto ? " INTEGER PRIMARY KEY AUTOINCREMENT"
				: numerique() ? " INTEGER NOT NULL DEFAULT 0" : " TEXT NOT NULL DEFAULT ''");
	}

	/** A value as this item stores it: a number or a text. */
	Object sql(WDObjet v) {
		if (type == BOOLEEN) {
			return v.getBoolean() ? 1L : 0L;
		}
		if (numerique()) {
			return v.getLong();
		}
		return convertirValeur(v).getString();
	}

	void versSql(ContentValues cv, WDObjet v) {
		Object o = sql(v);
		if (o instanceof Long) {
			cv.put(MoteurHF.nomSql(nom), (Long) o);
		} else {
			cv.put(MoteurHF.nomSql(nom), (String) o);
		}
	}

	void lire(Cursor c) {
		int i = c.getColumnIndexOrThrow(nom);
		if (numerique()) {
			valeur.setValeur(c.getLong(i));
		} else {
			valeur.setValeur(c.isNull(i) ? "" : c.getString(i));
		}
	}
}
