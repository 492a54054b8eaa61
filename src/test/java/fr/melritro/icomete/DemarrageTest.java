package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import android.widget.Spinner;

import fr.melritro.icomete.wdgen.GWDFFEN_login;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;

/** The start: initialisation, the data files and the version file, the login window. */
public class DemarrageTest extends TestApp {
	@Test
	public void premierPuisSecondDemarrage() {
		// first start: no company yet, so the code is asked; the files and the version file exist
		assertTrue(hote.haut() instanceof GWDFFEN_login.WDActiviteFenetre);
		assertTrue(hote.textes().contains("[SAI_CodeSociete] (Code société)"));
		assertTrue(hote.textes().contains("[SAI_login] (Identifiant)"));
		assertTrue(hote.textes().contains("[SAI_motdepasse] (Mot de passe)"));
		assertTrue(hote.textes().contains("[BTN_connexion] Se connecter"));
		File version = new File(WDAPIFichier.fRepEnCours().getString(), "iComete.melritro");
		assertTrue(version.isFile());
		assertTrue(projet().vWD_gbNewVersion.getBoolean());
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("login_mdp")).getInt());

		ajouterSociete("021020");
		Spinner societes = (Spinner) hote.vue("Cb_Societe");
		assertEquals("Alpha Sécurité", societes.getSelectedItem());
		assertEquals("Ajouter une société", societes.getItemAtPosition(1));

		// second start: the version file is read back, the company is still listed
		redemarrer();
		assertEquals("3.1.11.00", projet().vWD_gsVersionPre.getString());
		assertFalse(projet().vWD_gbNewVersion.getBoolean());
		assertEquals("Alpha Sécurité", ((Spinner) hote.vue("Cb_Societe")).getSelectedItem());
	}
}
