/*
 * Tests History, a list of key/value pairs with a cursor. add appends a pair; first, next,
 * previous, last, moveTo and findKey move the cursor and return the value found there, and every
 * move sets isFound or isFailed. Positions count from 1. A move that fails returns an empty text
 * and leaves the cursor where it was.
 */
package fr.pcsoft.wdjava.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/** An ordered key/value list with a cursor (History; its named registry NamedHistory can't load). */
public class HistoryTest {
	/**
	 * Wraps a text in the WDChaineU that History methods take.
	 */
	private static WDObjet s(String s) {
		return new WDChaineU(s);
	}

	/**
	 * Arguments alternate key and value; with an odd count the last index would fail.
	 */
	private static History liste(WDObjet... clesValeurs) {
		History h = new History();
		for (int i = 0; i < clesValeurs.length; i += 2) {
			h.add(clesValeurs[i], clesValeurs[i + 1]);
		}
		return h;
	}

	@Test
	public void parcourtChercheTrieEtSupprime() {
		History h = liste(s("b"), s("deux"), s("a"), s("un"), s("c"), s("trois"));
		// After the adds, the cursor rests on the first entry, key "b".
		assertEquals("b", h.getCurrentKey().getString());
		assertEquals("un", h.next().getString());
		assertEquals("trois", h.next().getString());
		assertEquals("un", h.previous().getString());
		assertEquals("deux", h.first().getString());
		assertEquals("trois", h.last().getString());
		assertEquals("un", h.findKey(s("a")).getString());
		assertEquals(2, h.getPosition());
		assertEquals(3, h.indexOfValue(s("trois")));
		// Ascending key order is a, b, c, so the values become un, deux, trois.
		h.sort(true);
		assertEquals("un", h.first().getString());
		assertEquals("deux", h.next().getString());
		// Removing position 1 drops "un", and "deux" moves up to position 1.
		h.removeAt(1);
		assertEquals(2, h.size());
		assertEquals("deux", h.peekAt(1).getString());
		assertTrue(h.isFound());
	}

	@Test
	public void leCurseurNeSortPasDeLaListe() {
		History h = liste(s("a"), s("un"), s("b"), s("deux"));
		h.last();
		// next past the last entry fails and the cursor stays at position 2.
		assertEquals("", h.next().getString());
		assertTrue(h.isFailed());
		assertFalse(h.isFound());
		assertEquals(2, h.getPosition());
		h.first();
		assertEquals("", h.previous().getString());
		assertTrue(h.isFailed());
		assertEquals(1, h.getPosition());
		// A list of 2 has no position 3.
		assertEquals("", h.moveTo(3).getString());
		assertTrue(h.isFailed());
		assertEquals("", new History().first().getString());
		// emptied, the list starts again at its first entry
		h.last();
		h.removeAll();
		h.add(s("c"), s("trois"));
		assertEquals(1, h.getPosition());
		assertEquals("c", h.getCurrentKey().getString());
	}

	@Test
	public void lesClesSeComparentSelonLeurType() {
		// numbers match across integer kinds, a text never matches a number
		History h = liste(new WDEntier4(2), s("nombre"), s("2"), s("texte"));
		// WDEntier4 2 and WDEntier8 2 count as the same key.
		assertEquals("nombre", h.findKey(new WDEntier8(2)).getString());
		assertEquals("texte", h.findKey(s("2")).getString());
		assertEquals("", h.findKey(s("3")).getString());
		assertTrue(h.isFailed());
		assertEquals(-1, h.indexOfValue(new WDEntier4(7)));
		// numeric keys sort before text keys, and after them in descending order
		h = liste(s("x"), s("texte"), new WDEntier4(5), s("cinq"), new WDEntier4(1), s("un"));
		// Ascending order gives 1, 5, then "x"; descending reverses it.
		h.sort(true);
		assertEquals("un", h.first().getString());
		assertEquals("cinq", h.next().getString());
		assertEquals("texte", h.next().getString());
		h.sort(false);
		assertEquals("texte", h.first().getString());
		assertEquals("un", h.last().getString());
	}

	@Test
	public void laListeGardeUneCopieEtSignaleLesPositionsAbsentes() {
		WDObjet valeur = s("avant");
		History h = liste(s("a"), valeur);
		// Changing the original object after add leaves the stored value as it was.
		valeur.setValeur("après");
		assertEquals("avant", h.first().getString());
		// A one-entry list has no position 5, so the removal fails and the size stays 1.
		h.removeAt(5);
		assertTrue(h.isFailed());
		assertEquals(1, h.size());
		// removing the last entry leaves no entry at its position
		h.removeAt(1);
		assertTrue(h.isFailed());
		assertEquals(0, h.size());
	}
}
