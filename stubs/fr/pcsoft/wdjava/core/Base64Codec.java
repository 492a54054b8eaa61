// Stand-in for the missing runtime: conversions between the runtime's forms of a value (despite its name, mostly not
// a Base64 codec): the language's 1-based indexes, element names, numbers, type names, text in a character set, and
// the bytes of a Base64 text.
package fr.pcsoft.wdjava.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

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

	/** The bytes of a Base64 text. */
	public static byte[] decode(String texte) {
		return Base64.getMimeDecoder().decode(texte);
	}

	private static Charset jeu(String charset) {
		return charset == null || charset.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charset);
	}

	/** A whole number written in a text; 0 when there is none. */
	public static int parseInt(String s) {
		return WDConversion.versDecimal(s).intValue();
	}

	/** A date written as AAAAMMJJ. */
	public static Object parseDate(String s) {
		return new fr.pcsoft.wdjava.core.types.WDDate(s);
	}

	/** A duration written as its digits (hours, minutes, seconds, milliseconds). */
	public static Object parseDuration(String s) {
		return new fr.pcsoft.wdjava.core.types.WDDuree(s);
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
}
