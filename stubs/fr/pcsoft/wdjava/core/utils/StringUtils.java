// Stand-in for the missing runtime: text helpers of the runtime's classes.
package fr.pcsoft.wdjava.core.utils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDConversion;

public final class StringUtils {
	private StringUtils() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/** A name as keys compare it: without case or accents. */
	public static String normalize(String s) {
		return WDConversion.normaliser(s);
	}

	/** The same with comparison options; the stand-in always drops case and accents. */
	public static String normalize(String s, int options, int reserve) {
		return normalize(s);
	}

	/** Every occurrence of a text replaced, as it is written (no pattern). */
	public static String replace(String s, String ancien, String nouveau) {
		return s.replace(ancien, nouveau);
	}

	/** The items of a list, one a line; empty lines are dropped. */
	public static String[] splitList(String s) {
		List<String> items = new ArrayList<>();
		for (String item : s.split("\r\n|\r|\n")) {
			if (!item.isEmpty()) {
				items.add(item);
			}
		}
		return items.toArray(new String[0]);
	}

	/** A file pattern (* any run of characters, ? one character) as a regular expression, anchored at both ends if asked. */
	public static String wildcardToRegex(String motif, boolean ancre) {
		StringBuilder b = new StringBuilder(ancre ? "^" : "");
		for (char c : motif.toCharArray()) {
			if (c == '*') {
				b.append(".*");
			} else if (c == '?') {
				b.append('.');
			} else if ("\\.[]{}()+-^$|".indexOf(c) >= 0) {
				b.append('\\').append(c);
			} else {
				b.append(c);
			}
		}
		return b.append(ancre ? "$" : "").toString();
	}

	/** The text with %1, %2... replaced by the arguments (the highest numbers first, so %1 does not take %10's place). */
	public static String format(String modele, String[] arguments) {
		String s = modele;
		for (int i = arguments.length; i >= 1; i--) {
			s = s.replace("%" + i, arguments[i - 1] == null ? "" : arguments[i - 1]);
		}
		return s;
	}

	/** A character's code in the Windows (ANSI) encoding, which print fonts use; '?' for one it lacks. */
	public static int getCharCode(char c) {
		return String.valueOf(c).getBytes(Charset.forName("windows-1252"))[0] & 0xFF;
	}

	/** A text of that many random letters and digits. */
	public static String randomString(int longueur) {
		String signes = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < longueur; i++) {
			b.append(signes.charAt(RandomUtils.random.nextInt(signes.length())));
		}
		return b.toString();
	}

	/** The texts one after the other with the separator between them; none gives "". */
	public static String join(String[] textes, String separateur) {
		return textes == null ? "" : String.join(separateur, textes);
	}

	/** A vCalendar 1.0 parameter value without its surrounding spaces. */
	public static String cleanValue(String s) {
		return s.trim();
	}

	/** A vCalendar 1.0 parameter name without its surrounding spaces, in capitals. */
	public static String cleanName(String s) {
		return s.trim().toUpperCase();
	}

	/** A "name<tab>value" text split in its two parts (one part when there is no tab). */
	public static String[] splitPair(String s) {
		return s == null ? new String[0] : s.split("\t", 2);
	}

	/** Whether a text is empty or only blanks. */
	public static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}

	public static boolean isWhitespace(int c) {
		return Character.isWhitespace(c);
	}

	/** The lines of a text (\r\n, \r or \n), empty ones kept. */
	public static String[] splitLines(String s) {
		return s.split("\r\n|\r|\n", -1);
	}

	/** Compares two texts as keys do: without case or accents (the stand-in's only option). */
	public static int compare(String a, String b, int options) {
		return normalize(a).compareTo(normalize(b));
	}

	/** A text that a regular expression (or, when asked, its replacement) takes as it is written. */
	public static String echapperRegex(String s, boolean remplacement) {
		return remplacement ? java.util.regex.Matcher.quoteReplacement(s) : java.util.regex.Pattern.quote(s);
	}

	/** The text of a Base64 string (UTF-8). */
	public static String decode(String base64) {
		return fr.pcsoft.wdjava.core.Base64Codec.decode(fr.pcsoft.wdjava.core.Base64Codec.decode(base64), null);
	}

	/** The tab-separated values of a line, empty ones kept. */
	public static String[] splitTabs(String s) {
		return s.split("\t", -1);
	}

	/** The bytes of a text of one character a byte. */
	public static byte[] toByteArray(String s) {
		return s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
	}
}
