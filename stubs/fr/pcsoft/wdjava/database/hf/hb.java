// Stand-in for the missing runtime: a data file. It holds the record buffer (one value per item)
// and the current record: its rowid in the file's table, and the key that reads walk in.
package fr.pcsoft.wdjava.database.hf;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.database.c;

public class hb extends WDObjet {
	/** An item: its type (id, texte, entier, booleen, date), whether it is a key, and its value in the buffer. */
	static final class Rubrique {
		final String nom;
		final String type;
		final boolean cle;
		final WDObjet valeur;

		Rubrique(String nom, String type, boolean cle) {
			this.nom = nom;
			this.type = type;
			this.cle = cle;
			this.valeur = nouvelleValeur();
		}

		private boolean numerique() {
			return !type.equals("texte") && !type.equals("date");
		}

		WDObjet nouvelleValeur() {
			switch (type) {
				case "id":
				case "entier": return new WDEntier8();
				case "booleen": return new WDBooleen();
				case "date": return new WDDate();
				default: return new WDChaineU();
			}
		}

		String definitionSql() {
			return MoteurHF.q(nom) + (type.equals("id") ? " INTEGER PRIMARY KEY AUTOINCREMENT"
					: numerique() ? " INTEGER NOT NULL DEFAULT 0" : " TEXT NOT NULL DEFAULT ''");
		}

		/** A value as this item stores it: a number or a text. */
		Object sql(WDObjet v) {
			if (type.equals("booleen")) {
				return v.getBoolean() ? 1L : 0L;
			}
			if (numerique()) {
				return v.getLong();
			}
			WDObjet t = nouvelleValeur();
			t.setValeur(v);
			return t.getString();
		}

		void versSql(ContentValues cv, WDObjet v) {
			Object o = sql(v);
			if (o instanceof Long) {
				cv.put(MoteurHF.q(nom), (Long) o);
			} else {
				cv.put(MoteurHF.q(nom), (String) o);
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

	private final String nom;
	private final Map<String, Rubrique> rubriques = new LinkedHashMap<>();
	private long rowid = -1;
	private boolean trouve;
	private Rubrique cleParcours;
	private String valeurCle;

	hb(String nom) {
		this.nom = nom;
	}

	void ajouterRubrique(String nom, String type, boolean cle) {
		rubriques.put(WDConversion.normaliser(nom), new Rubrique(nom, type, cle));
	}

	public String getNom() {
		return nom;
	}

	Collection<Rubrique> getRubriques() {
		return rubriques.values();
	}

	Rubrique getRubrique(String nomRubrique) {
		Rubrique r = rubriques.get(WDConversion.normaliser(nomRubrique));
		if (r == null) {
			throw new WDException("Rubrique inconnue : " + nom + "." + nomRubrique, MoteurHF.ERREUR_HF);
		}
		return r;
	}

	/** An item's value in the record buffer. */
	public WDObjet getValeurRubrique(String nomRubrique) {
		return getRubrique(nomRubrique).valeur;
	}

	/** The item of the record buffer: reading it reads the buffer, assigning it writes the buffer. */
	public c getRubriqueSansCasseNiAccent(String nomRubrique) {
		return new c(this, getRubrique(nomRubrique).nom);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete) {
		return propriete == EWDPropriete.PROP_NOM ? new WDChaineU(nom) : super.getProp(propriete);
	}

	// ---- current record

	public boolean isTrouve() {
		return trouve;
	}

	public boolean isEnDehors() {
		return rowid < 0;
	}

	/** Leaves the file without a current record. */
	public void fermer() {
		setPosition(-1, false);
	}

	/** Makes a record current (rowid -1: none); the walk goes on from its key value. */
	void setPosition(long rowid, boolean trouve) {
		this.rowid = rowid;
		this.trouve = trouve;
		valeurCle = cleParcours == null ? null : String.valueOf(cleParcours.sql(cleParcours.valeur));
	}

	/** Reads the first record of the condition, in the walk's order, into the buffer. */
	private boolean lireUn(String condition, String... args) {
		setPosition(-1, false);
		String ordre = cleParcours == null ? "rowid" : MoteurHF.q(cleParcours.nom) + ", rowid";
		try (Cursor c = MoteurHF.getBase().rawQuery("SELECT rowid, * FROM " + MoteurHF.q(nom) + " WHERE " + condition
				+ " ORDER BY " + ordre + " LIMIT 1", args)) {
			if (!c.moveToFirst()) {
				return false;
			}
			for (Rubrique r : rubriques.values()) {
				r.lire(c);
			}
			setPosition(c.getLong(0), true);
			return true;
		}
	}

	/** The first record in the key's order (null: record order). */
	public boolean lirePremier(ib cle) {
		cleParcours = cle == null ? null : getRubrique(cle.getNomRubrique());
		return lireUn("1");
	}

	/** The record after the current one in the walk's order; the first when there is none. */
	public boolean lireSuivant() {
		if (rowid < 0) {
			return lireUn("1");
		}
		String r = Long.toString(rowid);
		if (cleParcours == null) {
			return lireUn("rowid > ?", r);
		}
		String k = MoteurHF.q(cleParcours.nom);
		return lireUn(k + " > ? OR (" + k + " = ? AND rowid > ?)", valeurCle, valeurCle, r);
	}

	/** The first record whose key equals the value; on failure the buffer stays as it was. */
	public boolean lireRecherche(ib cle, WDObjet valeur) {
		cleParcours = getRubrique(cle.getNomRubrique());
		return lireUn(MoteurHF.q(cleParcours.nom) + " = ?", String.valueOf(cleParcours.sql(valeur)));
	}

	private ContentValues enregistrement() {
		ContentValues cv = new ContentValues();
		for (Rubrique r : rubriques.values()) {
			if (!r.type.equals("id")) {
				r.versSql(cv, r.valeur);
			}
		}
		return cv;
	}

	/** Adds the buffer as a new record, which becomes current; an automatic id takes its next value. */
	public void ajoute() {
		long id = MoteurHF.getBase().insertOrThrow(MoteurHF.q(nom), null, enregistrement());
		for (Rubrique r : rubriques.values()) {
			if (r.type.equals("id")) {
				r.valeur.setValeur(id);
			}
		}
		setPosition(id, true);
	}

	/** Writes the buffer to the current record; false when there is none. */
	public boolean modifie() {
		boolean ok = MoteurHF.getBase().update(MoteurHF.q(nom), enregistrement(), "rowid = ?", new String[] {Long.toString(rowid)}) > 0;
		if (ok) {
			setPosition(rowid, trouve);
		}
		return ok;
	}

	/** Deletes the current record; the walk goes on after it. False when there is none. */
	public boolean supprime() {
		return MoteurHF.getBase().delete(MoteurHF.q(nom), "rowid = ?", new String[] {Long.toString(rowid)}) > 0;
	}

	/** Clears the buffer to the items' default values. */
	public void raz() {
		for (Rubrique r : rubriques.values()) {
			r.valeur.setValeur(r.nouvelleValeur());
		}
	}

	public long nbEnr() {
		return DatabaseUtils.queryNumEntries(MoteurHF.getBase(), MoteurHF.q(nom));
	}
}
