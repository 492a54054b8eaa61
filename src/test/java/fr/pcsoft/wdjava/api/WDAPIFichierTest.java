/*
 * Saves a text file in the current directory, then finds it by a path written with forward slashes
 * and by its bare name. It reads the file and deletes it, then fails to read it again, with the
 * file error code set. The second test checks which part of a path each fExtraitChemin option
 * returns.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@RunWith(RobolectricTestRunner.class)
public class WDAPIFichierTest {
	@Test
	public void cheminsEtTexte() {
		String chemin = WDAPIFichier.fRepEnCours().getString() + "\\iComète.melritro";
		assertTrue(WDAPIFichier.fSauveTexte(chemin, new WDChaineU("3.1.11\t0")).getBoolean());
		// The file saved with backslashes is found by the same path with forward slashes, and by
		// its name alone relative to the current directory.
		assertTrue(WDAPIFichier.fFichierExiste(chemin.replace('\\', '/')).getBoolean());
		assertTrue(WDAPIFichier.fFichierExiste("iComète.melritro").getBoolean());
		assertEquals("3.1.11\t0", WDAPIFichier.fChargeTexte(chemin).getString());
		assertTrue(WDAPIFichier.fSupprime(chemin).getBoolean());
		// Reading the deleted file returns empty text and records ERREUR_FICHIER as the context's
		// error code; deleting it again returns false.
		assertEquals("", WDAPIFichier.fChargeTexte(chemin).getString());
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals(WDAPIFichier.ERREUR_FICHIER, WDContexte.getErreurCode());
		assertFalse(WDAPIFichier.fSupprime(chemin).getBoolean());
	}

	@Test
	public void extraitChemin() {
		String c = "C:\\Prog\\iComète\\iComète.v2.apk";
		// Option 4 gives the name without extension, 1 the drive, 2 the directories with both
		// slashes, and 8 the extension with its dot.
		assertEquals("iComète.v2", WDAPIFichier.fExtraitChemin(c, 4).getString());
		assertEquals("C:", WDAPIFichier.fExtraitChemin(c, 1).getString());
		assertEquals("\\Prog\\iComète\\", WDAPIFichier.fExtraitChemin(c, 2).getString());
		assertEquals(".apk", WDAPIFichier.fExtraitChemin(c, 8).getString());
		// Option 12 is 4 and 8 together, giving name and extension; a name without an extension
		// gives empty text for 8.
		assertEquals("base.apk", WDAPIFichier.fExtraitChemin("/data/app/base.apk", 12).getString());
		assertEquals("", WDAPIFichier.fExtraitChemin("Planning", 8).getString());
	}
}
