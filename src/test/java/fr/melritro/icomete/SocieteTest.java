package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.widget.ImageView;
import android.widget.Spinner;

import fr.pcsoft.wdjava.api.WDAPIHF;

/** The company: added by its code on the login window, picked in the list. */
public class SocieteTest extends TestApp {
	@Test
	public void ajouterPuisChoisir() {
		ajouterSociete("021020");
		// the company's logo, which the server gave
		assertNotNull(((ImageView) hote.vue("IMG_comete")).getDrawable());
		hote.choisir("Cb_Societe", 2);
		ajouterSociete("031030");
		Spinner societes = (Spinner) hote.vue("Cb_Societe");
		assertEquals("Bravo Protection", societes.getSelectedItem());
		assertEquals(3, societes.getCount());
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("societe")).getInt());

		hote.choisir("Cb_Societe", 1);
		assertTrue(hote.textes().contains("[Cb_Societe] Alpha Sécurité"));
		verifierSociete("021020", "Alpha Sécurité", "http://societe1.example/COMETE/");
		hote.choisir("Cb_Societe", 2);
		assertTrue(hote.textes().contains("[Cb_Societe] Bravo Protection"));
		verifierSociete("031030", "Bravo Protection", "http://societe2.example/COMETE/");
	}

	/** A code that the server does not know: a toast, the code stays typed in, no company is stored. */
	@Test
	public void codeInconnu() {
		ajouterSociete("999999");
		assertEquals("Le code société n'a pas été trouvé", ShadowToast.getTextOfLatestToast());
		assertTrue(hote.textes().contains("[SAI_CodeSociete] 999999"));
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("societe")).getInt());
	}

	private static void verifierSociete(String code, String nom, String url) {
		assertEquals(code, projet().vWD_gsCodeSociete.getString());
		assertEquals(nom, projet().vWD_gsNomSociete.getString());
		assertEquals(url, projet().vWD_gsURL.getString());
	}
}
