/*
 * Checks the runtime's string functions on the cases the app relies on. Part extraction, search
 * positions and substrings count from 1, and out-of-range bounds either clamp or give empty text.
 * Comparison options only loosen a search. The last test covers conversions, text building,
 * character and byte counts, and number parsing.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class WDAPIChaineTest {
	private static WDChaineU s(String s) {
		return new WDChaineU(s);
	}

	@Test
	public void positionsSontComptéesDepuis1EtLesBornesNeDebordentPas() {
		WDChaineU lignes = s("adresse\r\nnom\r\n");
		assertEquals("adresse", WDAPIChaine.extraitChaine(lignes, 1, s("\r\n")).getString());
		// "adresse\r\nnom\r\n" splits into adresse, nom and an empty third part after the final
		// separator, so part 3 is "".
		assertEquals("", WDAPIChaine.extraitChaine(lignes, 3, s("\r\n")).getString());
		// With the trailing 1, part 1 is nom, the last part of the text.
		assertEquals("nom", WDAPIChaine.extraitChaine(s("adresse\r\nnom"), 1, s("\r\n"), 1).getString());
		// past the last part: the end marker, which the callers' tests see as not "1"
		assertFalse(WDAPIChaine.extraitChaine(s("1.0\t1"), 4, s("\t")).opEgal("1", 0));
		// Part 0 comes before the first part, so it gives empty text rather than a.
		assertEquals("", WDAPIChaine.extraitChaine(s("a/b"), 0, s("/")).getString());

		WDChaineU pile = s("A\r\nCasErreur)\r\nB");
		// In "A\r\nCasErreur)\r\nB", A is at 1 and \r\n takes 2 and 3, so the searched text starts
		// at 4; text that is not found gives 0.
		assertEquals(4, WDAPIChaine.position(pile, s("CasErreur)")).getInt());
		assertEquals(0, WDAPIChaine.position(pile, s("absent")).getInt());
		// CasErreur) spans 4 to 13, so searching from 5 finds the next \r\n at 14; a start of 40
		// is past the 16 characters and gives 0.
		assertEquals(14, WDAPIChaine.position(pile, s("\r\n"), 5).getInt());
		assertEquals(0, WDAPIChaine.position(pile, s("\r\n"), 40).getInt());
		// With 1 as the fourth argument, body matches BODY at 2 regardless of case; with 0 the
		// search is case-sensitive and finds nothing.
		assertEquals(2, WDAPIChaine.position(s("<BODY style>"), s("body "), 1, 1).getInt());
		assertEquals(0, WDAPIChaine.position(s("<BODY style>"), s("body "), 1, 0).getInt());

		assertEquals("bcd", WDAPIChaine.milieu(s("abcd"), 2).getString());
		assertEquals("bc", WDAPIChaine.milieu(s("abcd"), 2, 2).getString());
		// A length running past the end stops at the end, a start past the end gives empty text,
		// and a negative length gives empty text instead of failing.
		assertEquals("d", WDAPIChaine.milieu(s("abcd"), 4, 10).getString());
		assertEquals("", WDAPIChaine.milieu(s("abcd"), 5).getString());
		assertEquals("", WDAPIChaine.milieu(s("abcd"), 2, -3).getString());
		// gauche and droite clamp a count larger than the string to the whole string; a count of 0
		// gives empty text.
		assertEquals("ab", WDAPIChaine.gauche(s("ab"), 6).getString());
		assertEquals("", WDAPIChaine.gauche(s("ab"), 0).getString());
		assertEquals("cd", WDAPIChaine.droite(s("abcd"), 2).getString());
		assertEquals("abcd", WDAPIChaine.droite(s("abcd"), 9).getString());
	}

	@Test
	public void optionsNeFontQueRelacherLaComparaison() {
		WDObjet page = s("Mise à  Jour du serveur");
		// The page has an accent, capitals and a double space, so an exact search for "mise a
		// jour" fails.
		assertFalse(WDAPIChaine.contient(page, s("mise a jour")).getBoolean());
		// With options 1, 2 and 4 combined, the search matches despite the case, the accent and
		// the double space.
		assertTrue(WDAPIChaine.contient(page, s("mise a jour"), 1 | 2 | 4).getBoolean());
		// Option 2 alone lets "Miseà Jour" match across the missing and doubled spaces, but "mise
		// à" still fails on case, so option 2 leaves case alone.
		assertTrue(WDAPIChaine.contient(page, s("Miseà Jour"), 2).getBoolean());
		assertFalse(WDAPIChaine.contient(page, s("mise à"), 2).getBoolean());
		WDObjet serie = new WDSerie(new WDObjet[] {s("Délai dépassé"), s("serveur")});
		// Given a series, contient is true when any of its strings is found: "Délai dépassé" is
		// not in the page but serveur is.
		assertTrue(WDAPIChaine.contient(page, serie).getBoolean());
		assertTrue(WDAPIChaine.contient(new WDBuffer("<?xml version=\"1.0\"?>"), s("<?xml version="), 4).getBoolean());
		// With option 2, chaineFormate keeps only the digits here, dropping the +, spaces, dashes
		// and dots.
		assertEquals("33612345678", WDAPIChaine.chaineFormate(s("+33 6-12.34 56 78"), 2).getString());
	}

	@Test
	public void conversionsEtConstruction() {
		// %n takes the n-th extra argument, so with ten arguments %10 gives j; %0 and a lone % are
		// left as text.
		assertEquals("x10=j x1=a x2=b %0 100%", WDAPIChaine.chaineConstruit(s("x10=%10 x1=%1 x2=%2 %0 100%"),
				"a", "b", "c", "d", "e", "f", "g", "h", "i", "j").getString());
		// with one parameter, %10 is %1 followed by 0
		assertEquals("a0", WDAPIChaine.chaineConstruit(s("%10"), s("a")).getString());
		// Both leading slashes and the trailing one are stripped from "//a/".
		assertEquals("a", WDAPIChaine.sansCaractere("//a/", "/").getString());
		// The two slashes in "1/2/3" give a count of 2.
		assertEquals(2, WDAPIChaine.chaineOccurrence(s("1/2/3"), s("/")).getInt());
		assertEquals("é€", WDAPIChaine.UTF8VersChaine(WDAPIChaine.chaineVersUTF8(s("é€")), 0).getString());
		assertEquals("é€", WDAPIChaine.ansiVersUnicode(new WDBuffer(new byte[] {(byte) 0xE9, (byte) 0x80})).getString());
		// taille of a buffer counts its bytes, zeros included, so the result is 3.
		assertEquals(3, WDAPIChaine.taille(new WDBuffer(new byte[3])).getInt());
		assertEquals(8217, WDAPIChaine.asc(s("\u2019a")).getInt());
		// val skips leading spaces, reads the comma as the decimal mark and stops at the first
		// character that cannot continue a number. So " 12,5 kg" gives 12.5, and "2024-03" gives
		// 2024.
		assertEquals(12.5, WDAPIChaine.val(s(" 12,5 kg")).getDouble(), 0);
		assertEquals("2024", WDAPIChaine.val(s("2024-03")).getString());
	}
}
