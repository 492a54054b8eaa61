// Stand-in for the missing runtime: numbers read from text.
package fr.pcsoft.wdjava.core.utils;

public final class NumberUtils {
	private NumberUtils() {
	}

	/** A number written in hexadecimal digits. */
	public static long parseHex(String digits) {
		return Long.parseLong(digits, 16);
	}
}
