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
}
