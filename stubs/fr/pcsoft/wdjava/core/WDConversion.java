// Stand-in for the missing runtime: conversions between the language's kinds of value.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.nio.charset.Charset;

public final class WDConversion {
	/** Buffers and ANSI strings are windows-1252 bytes. */
	public static final Charset ANSI = Charset.forName("windows-1252");

	private WDConversion() {
	}

	/** The number at the start of a text ("12,5 kg" gives 12.5); 0 when there is none. */
	public static BigDecimal versDecimal(String s) {
		String t = s == null ? "" : s.trim();
		int i = 0;
		int n = t.length();
		StringBuilder b = new StringBuilder();
		if (i < n && (t.charAt(i) == '-' || t.charAt(i) == '+')) {
			b.append(t.charAt(i++));
		}
		boolean chiffres = false;
		while (i < n && Character.isDigit(t.charAt(i))) {
			b.append(t.charAt(i++));
			chiffres = true;
		}
		if (i < n && (t.charAt(i) == '.' || t.charAt(i) == ',')) {
			int j = i + 1;
			StringBuilder f = new StringBuilder();
			while (j < n && Character.isDigit(t.charAt(j))) {
				f.append(t.charAt(j++));
			}
			if (f.length() > 0) {
				b.append('.').append(f);
				chiffres = true;
				i = j;
			}
		}
		if (chiffres && i < n && (t.charAt(i) == 'e' || t.charAt(i) == 'E')) {
			int j = i + 1;
			StringBuilder e = new StringBuilder("E");
			if (j < n && (t.charAt(j) == '-' || t.charAt(j) == '+')) {
				e.append(t.charAt(j++));
			}
			int debut = e.length();
			while (j < n && Character.isDigit(t.charAt(j))) {
				e.append(t.charAt(j++));
			}
			if (e.length() > debut) {
				b.append(e);
			}
		}
		return chiffres ? new BigDecimal(b.toString()) : BigDecimal.ZERO;
	}

	public static double versReel(String s) {
		return versDecimal(s).doubleValue();
	}

	/** True when the whole text is a number. */
	public static boolean estNumerique(String s) {
		return s != null && s.trim().matches("[-+]?(\\d+([.,]\\d*)?|[.,]\\d+)([eE][-+]?\\d+)?");
	}

	public static boolean versBooleen(String s) {
		String t = s == null ? "" : s.trim();
		if (t.isEmpty()) {
			return false;
		}
		if (estNumerique(t)) {
			return versDecimal(t).signum() != 0;
		}
		return t.equalsIgnoreCase("vrai") || t.equalsIgnoreCase("true") || t.equalsIgnoreCase("oui");
	}

	public static byte[] versOctets(String s) {
		return s.getBytes(ANSI);
	}

	public static String depuisOctets(byte[] b) {
		return b == null ? "" : new String(b, ANSI);
	}

	/** A number as the language writes it: no exponent, no trailing zeros after the point. */
	public static String formater(BigDecimal d) {
		if (d.signum() == 0) {
			return "0";
		}
		return d.stripTrailingZeros().toPlainString();
	}

	public static String formater(double d) {
		if (Double.isNaN(d) || Double.isInfinite(d)) {
			return Double.toString(d);
		}
		if (d == Math.rint(d) && Math.abs(d) < 1e15) {
			return Long.toString((long) d);
		}
		return formater(new BigDecimal(Double.toString(d)));
	}

	/** A name without case or accents, as names of members, globals, controls and files are matched. */
	public static String normaliser(String nom) {
		String d = java.text.Normalizer.normalize(nom, java.text.Normalizer.Form.NFD);
		return d.replaceAll("\\p{M}+", "").toLowerCase(java.util.Locale.ROOT);
	}
}
