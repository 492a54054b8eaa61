// Stand-in for the missing runtime: the runtime's conversions (Base64 and others).
package fr.pcsoft.wdjava.core;

import java.util.Base64;

public final class Base64Codec {
	private Base64Codec() {
	}

	/** The bytes of a Base64 text. */
	public static byte[] decode(String texte) {
		return Base64.getMimeDecoder().decode(texte);
	}
}
