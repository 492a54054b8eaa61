/*
 * Round-trips an array of test structures through serialise and deserialise. It checks the exact
 * XML text, which members are written and under which names, and how the XML is read back into an
 * array and into a single structure. Bad XML returns false and leaves the array alone. The last
 * test checks the request encodings: crypte with and without a key, and URL encoding.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPISerialiseTest {
	/** Shaped like the app's generated structures; sLogin is serialised as "login", sCache not at all. */
	static class Fiche extends WDStructure {
		final WDObjet mWD_sLogin = new WDChaineU();
		final WDObjet mWD_mMontant = new WDMonetaire();
		final WDObjet mWD_bActif = new WDBooleen();
		final WDObjet mWD_dDate = new WDDate();
		final WDObjet mWD_bufPhoto = new WDBuffer();
		final WDObjet mWD_sCache = new WDChaineU();

		@Override
		protected boolean getMembreByIndex(int i, WDClasse.Membre m) {
			// Describes member i to the runtime: its reference, its name in the language, whether
			// it is serialised, and under what name. Indexes past the six own members go to the
			// parent with six subtracted.
			WDObjet[] refs = {mWD_sLogin, mWD_mMontant, mWD_bActif, mWD_dDate, mWD_bufPhoto, mWD_sCache};
			String[] noms = {"sLogin", "mMontant", "bActif", "dDate", "bufPhoto", "sCache"};
			if (i >= refs.length) {
				return super.getMembreByIndex(i - refs.length, m);
			}
			m.m_refMembre = refs[i];
			m.m_strNomMembreWL = noms[i];
			// Members 0 to 4 are serialised; sCache, at index 5, is not, so it never appears in
			// the XML and stays empty when read back.
			m.m_bSerialisable = i < 5;
			// Only sLogin gets a serialisation name, login; null leaves the others under their own
			// names, as the expected XML shows.
			m.m_strNomSerialisation = i == 0 ? "login" : null;
			return true;
		}
	}

	private static WDTableauSimple tableau() {
		// An empty array whose allocator creates Fiche instances and names Fiche as its class.
		return new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur() {
			public WDObjet creerInstance() {
				return new Fiche();
			}

			public Class getClasseWD() {
				return Fiche.class;
			}

			public int getTypeWL() {
				return 36;
			}

			public boolean isDynamique() {
				return false;
			}
		});
	}

	@Test
	public void allerRetourDUnTableauDeStructures() {
		WDTableauSimple t = tableau();
		Fiche f = new Fiche();
		// The login mixes characters that need escaping, a CR LF, and characters inside and
		// outside windows-1252, to check how each one is written.
		f.mWD_sLogin.setValeur("Dupont & <Cie>\r\n€ ✓");
		f.mWD_mMontant.setValeur(12.5);
		f.mWD_bActif.setValeur(true);
		f.mWD_dDate.setValeur("20240229");
		f.mWD_bufPhoto.setValeur(new byte[] {0, 1, (byte) 0xFF});
		f.mWD_sCache.setValeur("secret");
		WDAPITableau.tableauAjoute(t, f);
		WDAPITableau.tableauAjoute(t, new Fiche());

		WDBuffer buf = new WDBuffer();
		WDAPISerialise.serialise(t, buf, 512);
		// The expected XML has a windows-1252 prolog, with & and < as entities, the CR as &#13;
		// and the LF raw. € is kept as a byte and ✓ is written as &#10003;, the boolean as 1, and
		// the three bytes as AAH/. The empty structure gives 0 and empty tags, and sCache appears
		// nowhere.
		assertEquals("<?xml version=\"1.0\" encoding=\"windows-1252\"?>\r\n<tableau><element>"
				+ "<login>Dupont &amp; &lt;Cie&gt;&#13;\n€ &#10003;</login><mMontant>12.5</mMontant><bActif>1</bActif>"
				+ "<dDate>20240229</dDate><bufPhoto>AAH/</bufPhoto></element><element><login></login><mMontant>0</mMontant>"
				+ "<bActif>0</bActif><dDate></dDate><bufPhoto></bufPhoto></element></tableau>\r\n",
				new String(buf.getDonneeBinaire(), WDConversion.ANSI));

		// The target is given three elements first; after reading it holds two, so deserialise
		// replaces the contents rather than merging them.
		WDTableauSimple r = tableau();
		WDAPITableau.tableauAjoute(r, new Fiche());
		WDAPITableau.tableauAjoute(r, new Fiche());
		WDAPITableau.tableauAjoute(r, new Fiche());
		assertTrue(WDAPISerialise.deserialise(r, buf, 512).getBoolean());
		assertEquals(2, WDAPITableau.tableauOccurrence(r).getInt());
		Fiche g = (Fiche) r.get(1);
		assertEquals("Dupont & <Cie>\r\n€ ✓", g.mWD_sLogin.getString());
		assertTrue(g.mWD_mMontant.opEgal(12.5, 0));
		assertTrue(g.mWD_bActif.getBoolean());
		assertEquals("20240229", g.mWD_dDate.getString());
		assertArrayEquals(new byte[] {0, 1, (byte) 0xFF}, g.mWD_bufPhoto.getDonneeBinaire());
		// sCache stays empty although the first Fiche held secret, because it was never written.
		assertEquals("", g.mWD_sCache.getString());
		// The second element's boolean is read from its <bActif>0</bActif>.
		assertFalse(((Fiche) r.get(2)).mWD_bActif.getBoolean());

		// a single structure: root name ignored, tags matched without case or accents, encoding from the prolog
		Fiche s = new Fiche();
		s.mWD_mMontant.setValeur(3);
		byte[] xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><autre><LOGIN>é</LOGIN><bÂctif>1</bÂctif><inconnu>x</inconnu></autre>"
				.getBytes(StandardCharsets.UTF_8);
		assertTrue(WDAPISerialise.deserialise(s, new WDBuffer(xml), 512).getBoolean());
		assertEquals("é", s.mWD_sLogin.getString());
		assertTrue(s.mWD_bActif.getBoolean());
		// mMontant is absent from the XML, so it keeps 3 rather than being reset; the unknown tag
		// inconnu is skipped.
		assertEquals("3", s.mWD_mMontant.getString());
	}

	@Test
	public void xmlMalFormeRendFauxEtSignaleLErreur() {
		WDTableauSimple r = tableau();
		WDAPITableau.tableauAjoute(r, new Fiche());
		// The XML stops before its closing tags, so deserialise returns false, sets ErreurDetectee
		// and leaves the one existing element in place, as the count of 1 shows.
		assertFalse(WDAPISerialise.deserialise(r, new WDBuffer("<tableau><element>"), 512).getBoolean());
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals(1, WDAPITableau.tableauOccurrence(r).getInt());
		// An HTML document is refused in the same way.
		assertFalse(WDAPISerialise.deserialise(r, new WDBuffer("<!DOCTYPE html><html><body>Erreur</html>"), 512).getBoolean());
	}

	@Test
	public void encodagesDeLaRequete() {
		byte[] donnees = "<a>é?</a>".getBytes(WDConversion.ANSI);
		// With an empty key, the URL-safe Base64 of crypte's result decodes back to the input
		// bytes unchanged.
		String sansCle = WDAPICrypt.crypte(new WDBuffer(donnees), "", 0).getString();
		assertArrayEquals(donnees, Base64.getUrlDecoder().decode(sansCle));
		byte[] x = Base64.getUrlDecoder().decode(WDAPICrypt.crypte(new WDBuffer(donnees), "cl", 0).getString());
		for (int i = 0; i < x.length; i++) {
			// XOR with the key's bytes in turn, cycling every 2 bytes, restores the input, so with
			// key cl the output is the input XORed with the key, then encoded.
			x[i] ^= "cl".getBytes(WDConversion.ANSI)[i % 2];
		}
		assertArrayEquals(donnees, x);
		// The two bytes are chosen so that standard Base64 would contain + or /; neither appears,
		// so the result uses the URL-safe alphabet.
		assertFalse(WDAPICrypt.crypte(new WDBuffer(new byte[] {(byte) 0xFB, (byte) 0xFF}), "", 0).getString().matches(".*[+/].*"));

		// urlEncode keeps the URL's separators, letters, digits and - _ = ' ( ) ; # as they are.
		// It percent-encodes é as its two UTF-8 bytes, along with the space, % and the double
		// quote.
		assertEquals("http://h/p?demande=x&chaine=ab-_=&v=%C3%A9%20%25%22'();#",
				WDAPIDiversSTD.urlEncode(new WDChaineU("http://h/p?demande=x&chaine=ab-_=&v=é %\"'();#")).getString());
	}
}
