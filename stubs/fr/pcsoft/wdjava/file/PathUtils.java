// Stand-in for the missing runtime: paths of the language's file functions; a relative path is in the app's own storage.
package fr.pcsoft.wdjava.file;

import java.io.File;
import java.util.List;

import fr.pcsoft.wdjava.ui.WDAndroid;

public final class PathUtils {
	private PathUtils() {
	}

	public static File getFile(String chemin) {
		File f = new File(chemin);
		return f.isAbsolute() ? f : new File(WDAndroid.getApplication().getFilesDir(), chemin);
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
}
