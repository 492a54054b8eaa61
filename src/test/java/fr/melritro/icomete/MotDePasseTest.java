package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.graphics.Rect;

import fr.melritro.icomete.wdgen.GWDFFEN_Accueil;
import fr.melritro.icomete.wdgen.GWDFFEN_New_Mdp;
import fr.melritro.icomete.wdgen.GWDPiComete;

/** The password change (FEN_New_Mdp): forced after the login when the account asks for it. */
public class MotDePasseTest extends TestApp {
	/**
	 * Runs the app's messages until none is due. Hote's actions can hand back before the messages
	 * that the action posted (a tap's click) have run: its wait for calm may take an idle moment
	 * from before the action.
	 */

	private void saisirMdp(String ancien, String nouveau, String confirmation) {
		hote.saisir("SAI_OLD_MDP", ancien);
		hote.saisir("SAI_NEW_MDP", nouveau);
		hote.saisir("SAI_CONFIRM_MDP", confirmation);
	}

	@Test
	public void changementObligatoire() {
		connecter("lbernard", "Bienvenue1");
		assertTrue(hote.haut() instanceof GWDFFEN_New_Mdp.WDActiviteFenetre);
		String t = hote.textes();
		assertTrue(t.contains("[LIB_Modif_Titre] Modification du mot de passe obligatoire"));
		assertTrue(t.contains("[LIB_Nom_prenom] Lucie Bernard"));
		assertFalse(t.contains("BTN_Notif") || t.contains("BTN_MENU") || t.contains("IMG_Accueil"));

		saisirMdp("Bienvenue1", "Lucie2025", "Lucie2025");
		hote.cliquer("BTN_VALIDER");
		// one contract: the agents' home; the password is valid 90 days (the company's setting)
		assertTrue(hote.haut() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
		assertFalse(GWDPiComete.vWD_gbMdpAModifier.getBoolean());
		assertEquals(LocalDate.now().plusDays(90).format(DateTimeFormatter.BASIC_ISO_DATE), GWDPiComete.vWD_gdMdpValideJusquau.getString());

		// the server keeps the new password and asks no more for a change
		redemarrer();
		hote.saisir("SAI_login", "lbernard");
		hote.saisir("SAI_motdepasse", "Lucie2025");
		hote.cliquer("BTN_connexion");
		assertTrue(hote.haut() instanceof GWDFFEN_Accueil.WDActiviteFenetre);
	}

	/** By choice, from the account menu: the fields' captions; Valider, below the shown part, scrolled into view. */
	@Test
	public void changementParChoix() {
		connecter("jdupont", "Alpha2024");
		hote.cliquer("IMG_Compte");
		hote.choisir("ZM_Menu", 2);
		String t = hote.textes();
		assertTrue(t.contains("[LIB_Modif_Titre] Modification du mot de passe\n"));
		assertTrue(t.contains("Mot de passe actuel\n[SAI_OLD_MDP] ()\nNouveau mot de passe\n[SAI_NEW_MDP] ()\nConfirmation\n[SAI_CONFIRM_MDP] ()\n"));
		assertFalse(hote.vue("BTN_VALIDER").getGlobalVisibleRect(new Rect()));
		saisirMdp("Alpha2024", "Jean2025", "Jean2026");
		hote.cliquerEtRepondre("BTN_VALIDER", "OK");
		assertTrue(hote.vue("BTN_VALIDER").getGlobalVisibleRect(new Rect()));
		saisirMdp("Alpha2024", "Jean2025", "Jean2025");
		hote.cliquer("BTN_VALIDER");
		assertEquals(GWDFFEN_Accueil.class, haut());
	}

	/** The checks in their order, before the server: then the server's answers 2 (old password wrong) and 0 (refused). */
	@Test
	public void reglesEtRefus() {
		connecter("lbernard", "Bienvenue1");
		String complexe = "Le nouveau mot de passe doit contenir au minimum 5 caractères, dont 1 majuscule, une minuscule, et un chiffre";
		saisirMdp("Bienvenue1", "Bienvenue1", "Bienvenue1");
		assertEquals("L'ancien mot de passe et le nouveau sont identiques", hote.cliquerEtRepondre("BTN_VALIDER", "OK"));
		saisirMdp("Bienvenue1", "Lucie2025", "Lucie2026");
		assertEquals("Le nouveau mot de passe et la confirmation ne sont pas identiques", hote.cliquerEtRepondre("BTN_VALIDER", "OK"));
		for (String refuse : new String[] {"lucie2025", "LUCIE2025", "Lucieeeee", "Ab1c"}) {
			saisirMdp("Bienvenue1", refuse, refuse);
			assertEquals(refuse, complexe, hote.cliquerEtRepondre("BTN_VALIDER", "OK"));
		}
		saisirMdp("Bienvenu", "Lucie2025", "Lucie2025");
		assertEquals("Ancien mot de passe incorrect", hote.cliquerEtRepondre("BTN_VALIDER", "OK"));
		assertTrue(hote.textes().contains("[SAI_OLD_MDP] Bienvenu\n"));

		// an account without the complexity rule: 5 characters are enough here, but not for this server
		GWDPiComete.vWD_gbMdpComplexe.setValeur(false);
		saisirMdp("Bienvenue1", "luci", "luci");
		assertEquals("Le nouveau mot de passe doit contenir au minimum 5 caractères", hote.cliquerEtRepondre("BTN_VALIDER", "OK"));
		saisirMdp("Bienvenue1", "lucie", "lucie");
		hote.cliquer("BTN_VALIDER");
		assertEquals("Échec de l'enregistrement du nouveau mot de passe", ShadowToast.getTextOfLatestToast());
		assertTrue(hote.haut() instanceof GWDFFEN_New_Mdp.WDActiviteFenetre);
		assertTrue(GWDPiComete.vWD_gbMdpAModifier.getBoolean());
	}
}
