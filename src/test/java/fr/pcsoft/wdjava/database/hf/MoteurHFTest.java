/*
 * Runs the HF database API (WDAPIHF) against the "iphone_test" analysis under Robolectric: before
 * each test the société file is created again and filled with three records added out of key
 * order, and after each test all files are closed. The tests read by key, browse to the end,
 * modify, delete, reset the buffer and change a table's structure. Along the way they check the
 * current-record flags hTrouve and hEnDehors and the non-fatal error state. Several assertions
 * depend on the insertion order 030, 010, 020 set up before each test.
 */
package fr.pcsoft.wdjava.database.hf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@RunWith(RobolectricTestRunner.class)
public class MoteurHFTest {
	/**
	 * Every test reads this file's buffer through item(); it is assigned anew before each test.
	 */
	private hb societe;

	@Before
	public void analyse() {
		// The project object is built and not kept; its analysis name is the only thing it
		// overrides.
		new WDProjet() {
			@Override
			public String getNomAnalyse() {
				return "iphone_test";
			}
		};
		societe = WDAPIHF.getFichierSansCasseNiAccent("Société");
		assertTrue(WDAPIHF.hCreation(new WDChaineU("societe")).getBoolean());
		// Adding 030, 010, 020 in that order makes key order (Alpha, Beta, Gamma) differ from
		// insertion order (Gamma, Alpha, Beta), and parcoursJusquALaFin checks both.
		for (String[] s : new String[][] {{"030", "Gamma"}, {"010", "Alpha"}, {"020", "Beta"}}) {
			// Clearing the buffer before each record keeps item values from the previous add out
			// of the next one.
			WDAPIHF.hRaz(societe);
			societe.getRubriqueSansCasseNiAccent("id_societe").setValeur(s[0]);
			societe.getRubriqueSansCasseNiAccent("nom").setValeur(s[1]);
			assertTrue(WDAPIHF.hAjoute(societe).getBoolean());
		}
	}

	@After
	public void fermer() {
		// "*" targets every open file at once, not only société.
		WDAPIHF.hFerme(new WDChaineU("*"));
	}

	/**
	 * Reads an item of the current buffer as text; "idsociete" and "id_societe" are two different
	 * items.
	 */
	private String item(String nom) {
		return societe.getRubriqueSansCasseNiAccent(nom).getString();
	}

	@Test
	public void ajouteEtRecherche() {
		// the automatic id takes its next value in the buffer, and the added record is current
		assertEquals("3", item("idsociete"));
		// The three records added before the test.
		assertEquals(3, WDAPIHF.hNbEnr(societe).getLong());
		WDObjet cle = WDAPIHF.getRubriqueSansCasseNiAccent("id_societe");
		// "010" was the second record added, so once it is found the automatic id in the buffer
		// reads 2, as checked below.
		assertTrue(WDAPIHF.hLitRecherchePremier(societe, (ib) cle, new WDChaineU("010")).getBoolean());
		assertTrue(WDAPIHF.hTrouve(societe).getBoolean());
		assertFalse(WDAPIHF.hEnDehors(societe).getBoolean());
		assertEquals("Alpha", item("nom"));
		assertEquals("2", item("idsociete"));
		// a number searched on a text key is its text; not found leaves the buffer as it was
		assertFalse(WDAPIHF.hLitRecherche(societe, societe.getRubriqueSansCasseNiAccent("id_societe"), new WDChaineU("10"), 524288L).getBoolean());
		assertFalse(WDAPIHF.hTrouve(societe).getBoolean());
		assertTrue(WDAPIHF.hEnDehors(societe).getBoolean());
		assertEquals("Alpha", item("nom"));
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
	}

	@Test
	public void parcoursJusquALaFin() {
		List<String> lus = new ArrayList<>();
		// Reading starts at the lowest id_societe; the loop ends once hLitSuivant moves past the
		// last record and hEnDehors turns true.
		WDAPIHF.hLitPremier(societe, WDAPIHF.getRubriqueSansCasseNiAccent("id_societe"));
		while (!WDAPIHF.hEnDehors(societe).getBoolean()) {
			lus.add(item("nom"));
			WDAPIHF.hLitSuivant(societe);
		}
		assertEquals(List.of("Alpha", "Beta", "Gamma"), lus);
		// Running off the end also leaves hTrouve false.
		assertFalse(WDAPIHF.hTrouve(societe).getBoolean());
		// FOR EACH without key: record order
		lus.clear();
		IWDParcours p = WDParcoursFichier.pourTout(societe, null, true);
		// testParcours both moves to the next record and reports whether one was read, so the loop
		// body only reads the buffer.
		while (p.testParcours()) {
			lus.add(item("nom"));
		}
		assertEquals(List.of("Gamma", "Alpha", "Beta"), lus);
	}

	@Test
	public void modifieSupprimeEtRaz() {
		ib cle = WDAPIHF.getRubriqueSansCasseNiAccent("idsociete");
		// On "idsociete" the order is 1 Gamma, 2 Alpha, 3 Beta, so hLitPremier lands on Gamma.
		WDAPIHF.hLitPremier(societe, cle);
		societe.getRubriqueSansCasseNiAccent("burlvalide").setValeur(true);
		// Gamma is stored with burlvalide true; searching id 1 further down shows that the change
		// was written.
		assertTrue(WDAPIHF.hModifie(societe).getBoolean());
		// the deleted record's successor is read next
		WDAPIHF.hLitSuivant(societe);
		// This deletes Alpha (id 2), reached by moving on from Gamma; the next hLitSuivant then
		// reads Beta.
		assertTrue(WDAPIHF.hSupprime(societe).getBoolean());
		WDAPIHF.hLitSuivant(societe);
		assertEquals("Beta", item("nom"));
		assertEquals(2, WDAPIHF.hNbEnr(societe).getLong());
		WDAPIHF.hLitRecherchePremier(societe, cle, new WDChaineU("1"));
		assertTrue(societe.getRubriqueSansCasseNiAccent("burlvalide").getBoolean());
		// Id 2 no longer exists, so the search fails and leaves no current record, which the
		// failing hModifie below needs.
		assertFalse(WDAPIHF.hLitRecherchePremier(societe, cle, new WDChaineU("2")).getBoolean());
		// no current record: a non-fatal error
		assertFalse(WDAPIHF.hModifie(societe).getBoolean());
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals(MoteurHF.ERREUR_HF, fr.pcsoft.wdjava.core.context.WDContexte.getErreurCode());
		// The reset gives every item its empty value: empty text, zero id, false boolean.
		WDAPIHF.hRaz(societe);
		assertEquals("", item("nom"));
		assertEquals("0", item("idsociete"));
		assertFalse(societe.getRubriqueSansCasseNiAccent("burlvalide").getBoolean());
	}

	@Test
	public void structure() {
		// an older table gains the items it lacks; an existing table keeps its records
		hb bio = WDAPIHF.getFichierSansCasseNiAccent("biometrie");
		// The table is created by raw SQL with a single column, so hModifieStructure must add the
		// missing items such as id_societe before hAjoute can store one.
		MoteurHF.getBase().execSQL("CREATE TABLE biometrie (bio_id TEXT)");
		assertTrue(WDAPIHF.hModifieStructure(new WDChaineU("biometrie")).getBoolean());
		bio.getRubriqueSansCasseNiAccent("id_societe").setValeur("010");
		WDAPIHF.hAjoute(bio);
		// On a table that already exists this must keep the record just added, which hLitPremier
		// reads back.
		WDAPIHF.hCreationSiInexistant(new WDChaineU("biometrie"));
		WDAPIHF.hLitPremier(bio);
		assertEquals("010", bio.getRubriqueSansCasseNiAccent("id_societe").getString());
		// the shipped couleursociete holds no record
		WDAPIHF.hCreationSiInexistant(new WDChaineU("couleursociete"));
		// hNbEnr is given the file name as text here instead of the file object.
		assertEquals(0, WDAPIHF.hNbEnr(new WDChaineU("couleursociete")).getLong());
	}
}
