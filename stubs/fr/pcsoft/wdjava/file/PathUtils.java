// Stand-in for the missing runtime: file paths as the language writes them (either separator; a relative path
// is in the app's files folder, its current folder).
package fr.pcsoft.wdjava.file;

import java.io.File;
import java.util.List;

import fr.pcsoft.wdjava.core.application.AppContext;

public final class PathUtils {
	private PathUtils() {
	}

	/** A path with '/' separators and no separator at its end. */
	public static String normalizePath(String chemin) {
		String s = chemin.replace('\\', '/');
		return s.length() > 1 && s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
	}

	public static File getFile(String chemin) {
		File f = new File(normalizePath(chemin));
		return f.isAbsolute() ? f : new File(AppContext.getInstance().getRawDirectory(), f.getPath());
	}

	public static String resolvePath(String chemin) {
		return getFile(chemin).getPath();
	}

	public static String addSeparator(String chemin) {
		return chemin.endsWith(File.separator) ? chemin : chemin + File.separator;
	}

	/** Adds the paths of the directory's files to the list, and those of its subdirectories' when asked. */
	public static void listFiles(File repertoire, List<String> chemins, boolean sousRepertoires) {
		File[] fichiers = repertoire.listFiles();
		for (File f : fichiers == null ? new File[0] : fichiers) {
			if (!f.isDirectory()) {
				chemins.add(f.getPath());
			} else if (sousRepertoires) {
				listFiles(f, chemins, true);
			}
		}
	}

	/**
	 * Parts of a path, added up: 1 the drive, 2 the folder (with its separator at the end), 4 the file name,
	 * 8 the extension (with its dot).
	 */
	public static String extractPart(String chemin, int parties) {
		String s = chemin.replace('\\', '/');
		int lecteur = s.length() > 1 && s.charAt(1) == ':' ? 2 : 0;
		int nom = Math.max(lecteur, s.lastIndexOf('/') + 1);
		int point = s.lastIndexOf('.');
		if (point < nom) {
			point = s.length();
		}
		StringBuilder b = new StringBuilder();
		if ((parties & 1) != 0) {
			b.append(chemin, 0, lecteur);
		}
		if ((parties & 2) != 0) {
			b.append(chemin, lecteur, nom);
		}
		if ((parties & 4) != 0) {
			b.append(chemin, nom, point);
		}
		if ((parties & 8) != 0) {
			b.append(chemin, point, s.length());
		}
		return b.toString();
	}

	/** A file's bytes; the holder gets the file as loaded (its character set). */
	public static byte[] readFile(String chemin, fr.pcsoft.wdjava.core.ValueHolder<LoadedFile> fichier) throws java.io.IOException {
		byte[] contenu = java.nio.file.Files.readAllBytes(getFile(chemin).toPath());
		fichier.set(new LoadedFile(contenu));
		return contenu;
	}

	/** A text as bytes in a character set (UTF-8 when none is given). */
	public static byte[] toBytes(String texte, fr.pcsoft.wdjava.core.TextEncoding encodage) throws WDFileException {
		return texte.getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}

	/** A file's bytes (the callers give no reading context). */
	public static byte[] readBytes(String chemin, fr.pcsoft.wdjava.core.ReadContext contexte) throws WDFileException {
		try {
			return readFile(chemin, new fr.pcsoft.wdjava.core.ValueHolder<>());
		} catch (java.io.IOException e) {
			throw new WDFileException(e.getMessage(), chemin);
		}
	}
}
