// Stand-in for the missing runtime: the language's functions on plain files, in the app's storage.
// Paths take '/' or '\' as separator; a relative path is in the current folder (fRepEnCours).
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.MoteurHF;
import fr.pcsoft.wdjava.file.PathUtils;

public final class WDAPIFichier {
	/** Code of the non-fatal errors on plain files. */
	public static final int ERREUR_FICHIER = 70110;

	private WDAPIFichier() {
	}

	/** The current folder: the app's files folder. */
	public static WDChaineU fRepEnCours() {
		return new WDChaineU(MoteurHF.getContexte().getFilesDir().getPath());
	}

	public static String fSep() {
		return "/";
	}

	private static File fichier(String chemin) {
		return PathUtils.getFile(chemin);
	}

	private static WDBooleen resultat(boolean ok, String echec, String chemin) {
		if (ok) {
			WDContexte.effacerErreur();
		} else {
			WDContexte.erreurNonFatale(ERREUR_FICHIER, echec, chemin);
		}
		return new WDBooleen(ok);
	}

	public static WDBooleen fFichierExiste(String chemin) {
		return new WDBooleen(fichier(chemin).isFile());
	}

	public static WDBooleen fRepertoireExiste(String chemin) {
		return new WDBooleen(fichier(chemin).isDirectory());
	}

	public static WDBooleen fSupprime(String chemin) {
		File f = fichier(chemin);
		return resultat(f.isFile() && f.delete(), "Impossible de supprimer le fichier", chemin);
	}

	/** The file's text (UTF-8); "" and an error when it cannot be read. */
	public static WDChaineU fChargeTexte(String chemin) {
		try (InputStream in = new FileInputStream(fichier(chemin))) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			byte[] t = new byte[8192];
			for (int n = in.read(t); n > 0; n = in.read(t)) {
				b.write(t, 0, n);
			}
			WDContexte.effacerErreur();
			return new WDChaineU(new String(b.toByteArray(), StandardCharsets.UTF_8));
		} catch (IOException e) {
			resultat(false, "Impossible de lire le fichier", chemin);
			return new WDChaineU("");
		}
	}

	private static WDBooleen sauver(String chemin, byte[] contenu) {
		try (OutputStream out = new FileOutputStream(fichier(chemin))) {
			out.write(contenu);
			return resultat(true, null, chemin);
		} catch (IOException e) {
			return resultat(false, "Impossible d'écrire le fichier", chemin);
		}
	}

	public static WDBooleen fSauveTexte(String chemin, WDObjet texte) {
		return sauver(chemin, texte.getString().getBytes(StandardCharsets.UTF_8));
	}

	public static WDBooleen fSauveBuffer(String chemin, WDObjet buffer) {
		return sauver(chemin, buffer.getDonneeBinaire());
	}

	/** The parts of a path that the options ask for: 1 drive, 2 folder, 4 name, 8 extension (with its dot). */
	public static WDChaineU fExtraitChemin(String chemin, int options) {
		String disque = chemin.length() > 1 && chemin.charAt(1) == ':' ? chemin.substring(0, 2) : "";
		int fin = Math.max(disque.length(), Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1);
		String nom = chemin.substring(fin);
		int point = nom.lastIndexOf('.');
		StringBuilder r = new StringBuilder();
		if ((options & 1) != 0) {
			r.append(disque);
		}
		if ((options & 2) != 0) {
			r.append(chemin, disque.length(), fin);
		}
		if ((options & 4) != 0) {
			r.append(point < 0 ? nom : nom.substring(0, point));
		}
		if ((options & 8) != 0 && point >= 0) {
			r.append(nom.substring(point));
		}
		return new WDChaineU(r.toString());
	}
}
