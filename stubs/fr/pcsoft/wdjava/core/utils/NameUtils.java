// Stand-in for the missing runtime: qualified names ("Owner.Name").
package fr.pcsoft.wdjava.core.utils;

public final class NameUtils {
	private NameUtils() {
	}

	/** The two parts of a qualified name, split at its first dot; null when it has none. */
	public static String[] split(String nom) {
		int point = nom == null ? -1 : nom.indexOf('.');
		return point < 0 ? null : new String[] {nom.substring(0, point), nom.substring(point + 1)};
	}
}
