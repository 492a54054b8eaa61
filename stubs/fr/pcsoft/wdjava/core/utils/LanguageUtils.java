// Stand-in for the missing runtime: the language codes.
package fr.pcsoft.wdjava.core.utils;

import java.util.Arrays;
import java.util.List;

public final class LanguageUtils {
	/** The ISO codes at their place in the system's numbering of languages (French is 12). */
	private static final List<String> CODES = Arrays.asList("", "ar", "bg", "ca", "zh", "cs", "da", "de", "el", "en", "es", "fi",
			"fr", "he", "hu", "is", "it", "ja", "ko", "nl", "no", "pl", "pt", "rm", "ro", "ru", "hr", "sk", "sq", "sv", "th", "tr");

	private LanguageUtils() {
	}

	/** The number of the language of that ISO code, 0 for an unknown one. */
	public static int toLanguageId(String code) {
		return Math.max(0, CODES.indexOf(code == null ? "" : code.toLowerCase()));
	}

	/** The locale of a language by its number (the country is not used). */
	public static java.util.Locale toLocale(int langue, int pays) {
		return new java.util.Locale(langue > 0 && langue < CODES.size() ? CODES.get(langue) : "");
	}

	/** The name of a language by its number, in the device's language. */
	public static String getLanguageName(int langue, int pays) {
		return toLocale(langue, pays).getDisplayLanguage();
	}

	/** The character set of a language's texts: Android reads and writes them in UTF-8 whatever the language. */
	public static String getCharsetName(int langue) {
		return "UTF-8";
	}
}
