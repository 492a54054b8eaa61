/*
 * Exercises the runtime's value layer the way the generated app uses it. One test fills a contract
 * structure and adds it, with an empty one, to the project's global array. It serialises the
 * array, reads it back into an emptied clone, then walks and checks the copy. The other test makes
 * a file load fail with no error handling, with handling 0, and with handling 1 naming a
 * procedure. It also passes an exception to an error procedure, then checks the error flag, the
 * thrown error and the error window.
 */
package fr.melritro.icomete.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import fr.melritro.icomete.TestApp;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** The value and procedure layer as the app uses it: its structures, arrays, loops and error handling. */
public class ValeursTest extends TestApp {
	@Test
	public void structuresTableauxEtBouclesDeLApp() {
		GWDCContratsRetour c = new GWDCContratsRetour();
		c.mWD_Contrat_Numero.setValeur(1001);
		c.mWD_Contrat_Nom.setValeur("Agent & <chef>");
		c.mWD_Societe_Logo.setValeur(new byte[] {(byte) 0x89, 'P', 0});
		c.mWD_Contrat_Date_Entree.setValeur("20220301");
		c.mWD_Contrat_Gestion_dispo.setValeur(true);
		c.mWD_Contrat_CPDispo.setValeur(12);
		// the project's array of contracts, with its allocator, and a copy of it that serialise fills back
		WDTableauSimple contrats = (WDTableauSimple) GWDPiComete.vWD_gtabContratsRetour;
		WDAPITableau.tableauAjoute(contrats, c);
		// The second contract is left at its defaults, so the read-back copy has an element whose
		// boolean must come back false.
		WDAPITableau.tableauAjoute(contrats, new GWDCContratsRetour());
		WDBuffer xml = new WDBuffer();
		WDAPISerialise.serialise(contrats, xml, 512);
		WDObjet relus = contrats.getClone();
		// The clone is emptied before deserialise, so the two elements found later can only come
		// from the XML and not from the copied ones.
		WDAPITableau.tableauSupprimeTout(relus);
		assertTrue(WDAPISerialise.deserialise(relus, xml, 512).getBoolean());

		int n = 0;
		// pourTout walks relus through a loop variable made for it; each true testParcours counts
		// one element, and finParcours ends the walk, so n ends at 2.
		IWDParcours p = WDParcoursFactory.pourTout(relus, WDParcoursFactory.creerVariableParcours(relus), null, null, null, 0, 2);
		while (p.testParcours()) {
			n++;
		}
		p.finParcours();
		assertEquals(2, n);
		// Array indexes start at 1, so get(1) is the filled contract and get(2) the empty one,
		// each returned as the generated class.
		GWDCContratsRetour r = relus.get(1).checkType(GWDCContratsRetour.class);
		// The number set as 1001 comes back as the text "1001"; the name with & and < checks that
		// the XML escaping reads back, and the logo bytes, a zero among them, check binary data.
		assertEquals("1001", r.mWD_Contrat_Numero.getString());
		assertEquals("Agent & <chef>", r.mWD_Contrat_Nom.getString());
		assertArrayEquals(new byte[] {(byte) 0x89, 'P', 0}, r.mWD_Societe_Logo.getDonneeBinaire());
		assertEquals("20220301", r.mWD_Contrat_Date_Entree.getString());
		assertTrue(r.mWD_Contrat_Gestion_dispo.getBoolean());
		assertEquals(12, r.mWD_Contrat_CPDispo.getInt());
		assertFalse(relus.get(2).checkType(GWDCContratsRetour.class).mWD_Contrat_Gestion_dispo.getBoolean());
	}

	@Test
	public void erreursNonFatalesEtExceptions() {
		hote.tourner(() -> {
			// no handling declared: ErreurDétectée only
			WDContexte.entrer("sansGestion", null, null);
			// With no handling set, the failed load returns normally and only raises
			// ErreurDetectee.
			WDAPIFichier.fChargeTexte("absent.txt");
			assertTrue(WDObjet.ErreurDetectee.getBoolean());
			// handling 0: the WHEN ERROR part (WDErreurNonFatale)
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try {
				WDAPIFichier.fChargeTexte("absent.txt");
				fail();
			} catch (WDErreurNonFatale e) {
				// expected
			} finally {
				WDContexte.sortir();
			}
			// an exception handed to COL_Erreurs.CasException opens the error window with it
			new WDException("Panne", 42).executerProcedureWL("COL_Erreurs.CasException");
		});
		assertTrue(hote.haut() instanceof GWDFFEN_Erreur.WDActiviteFenetre);
		assertTrue(hote.textes(), hote.textes().contains("Panne"));
		// Leaving the error window here means the checks below see the window opened by the second
		// block rather than this one.
		hote.retour();
		// handling 1 with a procedure: the named procedure (COL_Erreurs.CasErreur) runs and shows the error
		hote.tourner(() -> {
			WDContexte.entrer("avecGestion", null, null);
			// Handling 1 routes the failure to the named procedure instead of throwing, so no
			// catch is needed; the finally still leaves the context.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "COL_Erreurs.CasErreur");
			try {
				WDAPIFichier.fChargeTexte("absent.txt");
			} finally {
				WDContexte.sortir();
			}
		});
		assertTrue(hote.haut() instanceof GWDFFEN_Erreur.WDActiviteFenetre);
		assertTrue(hote.textes(), hote.textes().contains("Code de l'erreur : 70110"));
	}
}
