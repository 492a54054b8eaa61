// Stand-in for the missing runtime: the data engine. Each data file of the analysis is one table of
// an SQLite database in the app's storage; the analysis is the raw resource named after it, whose files
// (hb, a DbTable) and items (c, a ColumnDef) it registers in the HF context (WDHF_Contexte).
package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.database.c;

public final class MoteurHF {
	/** Code of the engine's non-fatal errors. */
	public static final int ERREUR_HF = 70100;

	private static boolean analyseLue;
	private static SQLiteDatabase base;

	private MoteurHF() {
	}

	/** The app's context: the activity on screen, else the application. */
	public static Context getContexte() {
		return fr.pcsoft.wdjava.ui.WDAndroid.getApplication();
	}

	private static String getNomAnalyse() {
		WDProjet p = WDProjet.getProjetCourant();
		return p == null ? "" : p.getNomAnalyse();
	}

	/** The data file of that name (without case or accents), read from the analysis at first use. */
	public static synchronized hb getFichier(String nom) {
		if (!analyseLue) {
			chargerAnalyse();
			analyseLue = true;
		}
		DbTable f = WDHF_Contexte.getInstance().chercherFichier(nom);
		if (!(f instanceof hb)) {
			throw new WDException("Fichier de données inconnu : " + nom, ERREUR_HF);
		}
		return (hb) f;
	}

	/**
	 * The analysis: "fichier <name>" lines, each followed by its items "<name> <type> [cle]". The types are
	 * texte, entier, booleen, date and id (an automatic identifier); "cle" makes the item a key.
	 */
	private static void chargerAnalyse() {
		Context contexte = getContexte();
		int id = contexte.getResources().getIdentifier(getNomAnalyse(), "raw", contexte.getPackageName());
		if (id == 0) {
			throw new WDException("Analyse introuvable : " + getNomAnalyse(), ERREUR_HF);
		}
		hb f = null;
		for (String ligne : lignes(contexte.getResources().openRawResource(id))) {
			String[] m = ligne.trim().split("\\s+");
			if (ligne.startsWith("#") || m[0].isEmpty()) {
				continue;
			}
			if (m[0].equals("fichier")) {
				f = new hb(m[1]);
				WDHF_Contexte.getInstance().addTable(f);
			} else {
				c r = new c(m[0], m[1].equals("texte") ? ColumnDef.TEXTE : m[1].equals("date") ? ColumnDef.DATE
						: m[1].equals("booleen") ? ColumnDef.BOOLEEN : ColumnDef.ENTIER);
				r.setAutoIncrement(m[1].equals("id"));
				r.setKind(m.length > 2 && m[2].equals("cle") ? 1 : 0);
				f.ajouterRubrique(r);
			}
		}
	}

	private static List<String> lignes(InputStream in) {
		List<String> r = new ArrayList<>();
		try (BufferedReader b = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String l = b.readLine(); l != null; l = b.readLine()) {
				r.add(l);
			}
		} catch (IOException e) {
			throw new WDException(e.getMessage(), ERREUR_HF);
		}
		return r;
	}

	/** The database, opened at first use (again when the app's storage changed). */
	public static synchronized SQLiteDatabase getBase() {
		String chemin = getContexte().getDatabasePath(getNomAnalyse() + ".db").getPath();
		if (base == null || !base.isOpen() || !base.getPath().equals(chemin)) {
			fermer();
			new File(chemin).getParentFile().mkdirs();
			base = SQLiteDatabase.openOrCreateDatabase(chemin, null);
		}
		return base;
	}

	/** Closes the database; the files lose their current record. */
	public static synchronized void fermer() {
		if (base != null && base.isOpen()) {
			base.close();
		}
		base = null;
		for (DbTable f : WDHF_Contexte.getInstance().getFichiers()) {
			f.fermer();
		}
	}

	public static boolean existe(DbTable f) {
		try (Cursor c = getBase().rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {f.getNomFichier()})) {
			return c.moveToFirst();
		}
	}

	/** Creates the file's table and its key indexes, then adds the records shipped with the app. */
	public static void creer(DbTable f) {
		SQLiteDatabase b = getBase();
		String t = f.getNomFichier();
		b.execSQL("DROP TABLE IF EXISTS " + nomSql(t));
		StringBuilder s = new StringBuilder();
		for (ColumnDef r : f.getColumns().values()) {
			s.append(s.length() == 0 ? "" : ", ").append(r.definitionSql());
		}
		b.execSQL("CREATE TABLE " + nomSql(t) + " (" + s + ")");
		for (ColumnDef r : f.getColumns().values()) {
			if (r.isIndexed() && !r.isAutoIncrement()) {
				b.execSQL("CREATE INDEX " + nomSql(t + "_" + r.getNom()) + " ON " + nomSql(t) + " (" + nomSql(r.getNom()) + ")");
			}
		}
		WDProjet p = WDProjet.getProjetCourant();
		int id = p == null ? 0 : p.getIdFichierAssocie(t + ".fic");
		if (id != 0) {
			chargerDonnees(f, getContexte().getResources().openRawResource(id));
		}
	}

	/** A shipped .fic: its items on the first line, then one record a line, tab-separated. */
	private static void chargerDonnees(DbTable f, InputStream in) {
		List<String> l = lignes(in);
		String[] noms = l.isEmpty() ? new String[0] : l.get(0).split("\t");
		for (String ligne : l.subList(Math.min(1, l.size()), l.size())) {
			String[] v = ligne.split("\t", -1);
			ContentValues cv = new ContentValues();
			for (int i = 0; i < noms.length && i < v.length; i++) {
				f.rubrique(noms[i]).versSql(cv, new WDChaineU(v[i]));
			}
			getBase().insertOrThrow(nomSql(f.getNomFichier()), null, cv);
		}
	}

	/** Adds the schema's items that the table lacks. */
	public static void modifierStructure(DbTable f) {
		List<String> colonnes = new ArrayList<>();
		try (Cursor c = getBase().rawQuery("PRAGMA table_info(" + nomSql(f.getNomFichier()) + ")", null)) {
			while (c.moveToNext()) {
				colonnes.add(WDConversion.normaliser(c.getString(c.getColumnIndexOrThrow("name"))));
			}
		}
		for (ColumnDef r : f.getColumns().values()) {
			if (!colonnes.contains(WDConversion.normaliser(r.getNom()))) {
				getBase().execSQL("ALTER TABLE " + nomSql(f.getNomFichier()) + " ADD COLUMN " + r.definitionSql());
			}
		}
	}

	/** A quoted SQL name (the names come from the analysis). */
	static String nomSql(String nom) {
		return "\"" + nom + "\"";
	}
}
