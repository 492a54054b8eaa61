package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/** The language's comparisons and concatenation across kinds, as the functions' results meet them. */
public class OperateursTest {
	@Test
	public void comparaisonsEntreTypesMelanges() {
		// two strings compare as text, a number on either side makes it numeric
		assertTrue(new WDChaineU("10").opInf(new WDChaineU("9")));
		assertTrue(new WDChaineU("10").opSup(new WDEntier4(9)));
		assertTrue(new WDEntier4(10).opSup("9"));
		assertTrue(new WDChaineU("10").opEgal(10, 0));
		assertTrue(new WDMonetaire(12.5).opEgal("12.50", 0));
		assertFalse(new WDChaineU("12.5").opEgal("12.50", 0));
		// a boolean is 1 or 0
		assertTrue(new WDBooleen(true).opEgal(1, 0));
		assertTrue(new WDBooleen(true).opEgal("1", 0));
		assertTrue(new WDBooleen(false).opInf(new WDEntier4(1)));
		assertTrue(WDAPIChaine.contient(new WDChaineU("abc"), new WDChaineU("b")).opEgal(true, 0));
		// Null equals the empty string and 0
		assertTrue(WDObjet.NULL.opEgal("", 0));
		assertTrue(WDObjet.NULL.opEgal(0, 0));
		// dates compare with their "AAAAMMJJ" text, not as numbers
		assertTrue(new WDDate("20240305").opEgal("20240305", 0));
		assertTrue(new WDDate("20231231").opInf(new WDDate("20240101")));
		// a position found is above 0, one not found is not
		assertFalse(WDAPIChaine.position(new WDChaineU("abc"), new WDChaineU("z")).opSup(0));
	}

	@Test
	public void concatenationEtChaineOptionnelle() {
		assertEquals("C:\\rep\\f.pdf", new WDChaineU("C:\\rep").opPlus(new WDChaineOptionnelle("\\")).opPlus("f.pdf").getString());
		assertEquals("C:\\rep\\f.pdf", new WDChaineU("C:\\rep\\").opPlus(new WDChaineOptionnelle("\\")).opPlus("f.pdf").getString());
		// a string on either side concatenates (a company's logo "5.png", a site's "2/4"); numbers add
		assertEquals("12", new WDChaineU("1").opPlus(new WDEntier4(2)).getString());
		assertEquals("5.png", new WDMonetaire(5).opPlus(".png").getString());
		assertEquals("2/4", new WDMonetaire(2).opPlus("/").opPlus(new WDMonetaire(4)).getString());
		assertEquals(3, new WDEntier4(1).opPlus(new WDEntier4(2)).getInt());
	}
}
