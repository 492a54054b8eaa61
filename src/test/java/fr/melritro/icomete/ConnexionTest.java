package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;


import fr.melritro.icomete.wdgen.GWDFFEN_Accueil;
import fr.melritro.icomete.wdgen.GWDFFEN_AccueilExp;
import fr.melritro.icomete.wdgen.GWDFFEN_Changer_Contrat;
import fr.melritro.icomete.wdgen.GWDFFEN_login;

/** The login: an agent with one contract, with several, an operator; refused logins. */
public class ConnexionTest extends TestApp {
	@Test
	public void agentUnContrat() {
		connecter("jdupont", "Alpha2024");
		assertTrue(hote.haut() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
		assertTrue(hote.textes().contains("[LIB_NomAffiche] Jean Dupont\n[LIB_NomContrat] Agent de sécurité"));
		assertEquals(1001, projet().vWD_gxId_agent.getInt());
		assertEquals("QzEwMDFYNzc", projet().vWD_gsIdencours.getString());
	}

	/** Several active contracts: the choice lists them (not the ended one); the one picked is the session's. */
	@Test
	public void agentPlusieursContrats() {
		connecter("psimon", "Simon2024");
		assertTrue(hote.haut() instanceof GWDFFEN_Changer_Contrat.WDActiviteFenetre);
		String liste = hote.textes();
		assertTrue(liste.contains("[LIB_NomContrat] Chef de poste\n[LIB_NomSociete] Alpha Sécurité\n[LIB_Bornes] du 01/09/2021"));
		assertTrue(liste.contains("[LIB_NomContrat] Agent cynophile\n[LIB_NomSociete] Bravo Protection\n[LIB_Bornes] du 15/01/2024"));
		assertFalse(liste.contains("2019"));

		hote.choisir("ZR_Contrat", 2);
		assertTrue(hote.haut() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
		assertTrue(hote.textes().contains("[LIB_NomAffiche] Paul Simon\n[LIB_NomContrat] Agent cynophile"));
		assertEquals(2001, projet().vWD_gxId_agent.getInt());
		assertEquals("QzIwMDFQOTA", projet().vWD_gsIdencours.getString());
		assertEquals(2, projet().vWD_gnknumSociete.getInt());
		assertTrue(projet().vWD_gbAcces_Disponibilites_agent.getBoolean());
	}

	/** The contract changed by choice from the account menu: the choice keeps its menu; the home shows the contract picked. */
	@Test
	public void changerDeContratParChoix() {
		connecter("psimon", "Simon2024");
		hote.choisir("ZR_Contrat", 1);
		assertTrue(hote.textes().contains("[LIB_NomContrat] Chef de poste"));
		hote.cliquer("BTN_MENU");
		hote.choisir("ZM_Menu", 3);
		assertTrue(hote.haut() instanceof GWDFFEN_Changer_Contrat.WDActiviteFenetre);
		assertTrue(hote.vue("BTN_MENU").isShown());
		hote.choisir("ZR_Contrat", 2);
		assertTrue(hote.haut() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
		assertTrue(hote.textes().contains("[LIB_NomAffiche] Paul Simon\n[LIB_NomContrat] Agent cynophile"));
		assertEquals(2001, projet().vWD_gxId_agent.getInt());
	}

	@Test
	public void exploitant() {
		connecter("mmartin", "Martin2024");
		assertTrue(hote.haut() instanceof GWDFFEN_AccueilExp.WDActiviteFenetre);
		assertTrue(hote.textes().contains("Marie Martin"));
		assertEquals(901, projet().vWD_gxId_Exploitant.getInt());
		assertEquals(0, projet().vWD_gxId_agent.getInt());
	}

	/** A wrong password (the server refuses) and an empty login (refused before asking): the same message, nothing opens. */
	@Test
	public void refus() {
		ajouterSociete("021020");
		hote.saisir("SAI_login", "jdupont");
		hote.saisir("SAI_motdepasse", "mauvais");
		assertEquals("Identifiant ou mot de passe incorrect", hote.cliquerEtRepondre("BTN_connexion", "OK"));
		hote.saisir("SAI_login", "");
		hote.saisir("SAI_motdepasse", "Alpha2024");
		assertEquals("Identifiant ou mot de passe incorrect", hote.cliquerEtRepondre("BTN_connexion", "OK"));
		assertTrue(hote.haut() instanceof GWDFFEN_login.WDActiviteFenetre);
		assertEquals("", projet().vWD_gsIdencours.getString());
	}

	/** The keyboard's "next" on the login field moves to the password (the company's combo between them takes no keyboard focus), "previous" back; nothing comes before the first. */
	@Test
	public void suivantEtPrecedentAuClavier() {
		ajouterSociete("021020");
		EditText login = (EditText) hote.vue("SAI_login");
		EditText motDePasse = (EditText) hote.vue("SAI_motdepasse");
		assertEquals(EditorInfo.IME_ACTION_NEXT, login.getImeOptions());
		hote.tourner(() -> {
			login.requestFocus();
			login.onEditorAction(login.getImeOptions());
		});
		assertTrue(motDePasse.hasFocus());
		hote.tourner(() -> motDePasse.onEditorAction(EditorInfo.IME_ACTION_PREVIOUS));
		assertTrue(login.hasFocus());
		hote.tourner(() -> login.onEditorAction(EditorInfo.IME_ACTION_PREVIOUS));
		assertTrue(login.hasFocus());
	}
}
