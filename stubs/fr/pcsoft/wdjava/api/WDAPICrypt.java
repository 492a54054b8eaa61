// Stand-in for the missing runtime: the language's functions.
package fr.pcsoft.wdjava.api;

import java.util.Base64;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public final class WDAPICrypt {
	private WDAPICrypt() {
	}

	/**
	 * URL-safe Base64 (with padding) of the buffer's bytes, XORed first with the windows-1252 bytes of
	 * the key, repeated, when the key is not empty; the server stand-in decodes it the same way.
	 */
	public static WDChaineU crypte(WDObjet buffer, String cle, int mode) {
		byte[] octets = buffer.getDonneeBinaire().clone();
		byte[] k = WDConversion.versOctets(cle == null ? "" : cle);
		for (int i = 0; k.length > 0 && i < octets.length; i++) {
			octets[i] ^= k[i % k.length];
		}
		return new WDChaineU(Base64.getUrlEncoder().encodeToString(octets));
	}
}
