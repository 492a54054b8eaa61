// Stand-in for the missing runtime: conversions between the runtime's forms of a value (despite its name, mostly not
// a Base64 codec): the language's 1-based indexes, element names, numbers, type names, text in a character set, and
// the bytes of a Base64 text.
package fr.pcsoft.wdjava.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDTypeWL;
import fr.pcsoft.wdjava.core.utils.InvalidIndexException;

public final class Base64Codec {
	private Base64Codec() {
	}

	/** A 1-based index of the language as a 0-based one. */
	public static int convertIndex(int indice) throws InvalidIndexException {
		if (indice < 1) {
			throw new InvalidIndexException(indice);
		}
		return indice - 1;
	}

	/** An element named by its number ("3") as that number. */
	public static int convertName(String nom) {
		return WDConversion.versDecimal(nom).intValue();
	}

	public static String formatInt(int valeur) {
		return String.valueOf(valeur);
	}

	/** The name of a type of the language, from its code. */
	public static String getTypeName(int type) {
		return WDTypeWL.creer(type).getNomType();
	}

	/** A text as the bytes of a character set (UTF-8 when none is named), one character a byte. */
	public static String encode(String texte, String charset) {
		return new String(texte.getBytes(jeu(charset)), StandardCharsets.ISO_8859_1);
	}

	/** The reverse of encode: one character a byte, read in a character set. */
	public static String decode(String octets, String charset) {
		return new String(octets.getBytes(StandardCharsets.ISO_8859_1), jeu(charset));
	}

	/** Bytes read in a character set. */
	public static String decode(byte[] octets, String charset) {
		return new String(octets, jeu(charset));
	}

	/** The bytes of a Base64 text. */
	public static byte[] decode(String texte) {
		return Base64.getMimeDecoder().decode(texte);
	}

	private static Charset jeu(String charset) {
		return charset == null || charset.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charset);
	}

	/** A value (its "AAAAMMJJHHMMSSCC" text) as a date and time; the stand-in reads every value the same way. */
	public static WDDateHeure toDateTime(WDObjet valeur, boolean b1, boolean b2) {
		WDDateHeure dh = new WDDateHeure();
		dh.setValeur(valeur);
		return dh;
	}

	/** The same, as the instant it names in the device's time zone. */
	public static Date toDate(WDObjet valeur, boolean b1, boolean b2) {
		return new Date(toDateTime(valeur, b1, b2).getMillis());
	}

	/** An instant as the date and time of the device's time zone. */
	public static LocalDateTime convertDate(Date date) {
		return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
	}

	/** A new calendar of the device's time zone, set to now. */
	public static Calendar getCalendar() {
		return Calendar.getInstance();
	}

	/** The integer that a text writes, or null. */
	public static Integer parseInteger(String texte) {
		try {
			return Integer.valueOf(texte.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** The Base64 text of bytes. */
	public static String encode(byte[] octets) {
		return Base64.getEncoder().encodeToString(octets);
	}

	/** A whole number written in decimal (an xsd int); empty text is 0. */
	public static int parseInt(String texte) {
		return Math.toIntExact(parseLong(texte));
	}

	/** A whole number written in decimal (an xsd long); empty text is 0. */
	public static long parseLong(String texte) {
		String s = texte.trim();
		return s.isEmpty() ? 0 : Long.parseLong(s);
	}

	/** A value as a duration: its number of milliseconds. */
	public static WDDuree toDuree(WDObjet valeur) {
		return new WDDuree(valeur.getLong());
	}

	/** A number with at least that many digits, zeros first. */
	public static String formatDigits(int valeur, int chiffres) {
		return String.format("%0" + chiffres + "d", valeur);
	}

	/** A number written in decimal; empty text is 0. */
	public static double parseDouble(String texte) {
		String s = texte.trim();
		return s.isEmpty() ? 0 : Double.parseDouble(s);
	}

	/** A date written as AAAAMMJJ. */
	public static Object parseDate(String s) {
		return new WDDate(s);
	}

	/** A duration written as its digits (hours, minutes, seconds, milliseconds). */
	public static Object parseDuration(String s) {
		return new WDDuree(s);
	}

	/** A text value as the runtime takes it: as it is. */
	public static String parseText(String s) {
		return s;
	}

	/** A text ciphered with a key: each character xor the key's, the key repeated. */
	public static String decrypt(String texte, String cle) {
		if (cle.isEmpty()) {
			return texte;
		}
		char[] c = texte.toCharArray();
		for (int i = 0; i < c.length; i++) {
			c[i] ^= cle.charAt(i % cle.length());
		}
		return new String(c);
	}

	/** A 0-based index as the language's 1-based one. */
	public static int toUserIndex(int indice) {
		return indice + 1;
	}
}
