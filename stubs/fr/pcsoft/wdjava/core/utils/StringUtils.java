// Stand-in for the missing runtime: the string helpers of the runtime.
package fr.pcsoft.wdjava.core.utils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
	private StringUtils() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/** The text without its accents. */
	public static String normalize(String s) {
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
	}

	/** The items of a list of the language: one a line, empty lines left out. */
	public static String[] splitList(String liste) {
		List<String> items = new ArrayList<>();
		for (String s : liste.split("\r\n|\r|\n")) {
			if (!s.isEmpty()) {
				items.add(s);
			}
		}
		return items.toArray(new String[0]);
	}
}
