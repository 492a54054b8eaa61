/*
 * Tests of the bottom menu and the account menu, driven through the shared `hote` host: each click
 * or menu choice is followed by a check of the window on top, read through `haut()`. The agent
 * scenario walks notifications, home, planning and the account menu. The operator scenario walks
 * notifications, home and the account menu, whose extra rows open the password and site windows.
 * Both scenarios end on the menu's logout row and the shared `deconnecte` check. That check
 * requires the login window on top, the session globals of `GWDPiComete` reset and the listed
 * windows closed.
 */
package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.melritro.icomete.wdgen.GWDFFEN_Accueil;
import fr.melritro.icomete.wdgen.GWDFFEN_AccueilExp;
import fr.melritro.icomete.wdgen.GWDFFEN_EXPLOITANT_site1;
import fr.melritro.icomete.wdgen.GWDFFEN_Planning2;
import fr.melritro.icomete.wdgen.GWDFFEN_aPropos;
import fr.melritro.icomete.wdgen.GWDFFEN_login;
import fr.melritro.icomete.wdgen.GWDFFEN_notifications;
import fr.melritro.icomete.wdgen.GWDPiComete;
import fr.pcsoft.wdjava.core.EWDPropriete;

/** The bottom menu and the account menu; logout. */
public class MenusTest extends TestApp {
	@Test
	public void menusDeLAgentPuisDeconnexion() {
		// The agent account must land on `GWDFFEN_Accueil`; the operator account in the next test
		// lands on `GWDFFEN_AccueilExp` instead.
		connecter("jdupont", "Alpha2024");
		assertEquals(GWDFFEN_Accueil.class, haut());
		hote.cliquer("IMG_Notifications");
		assertEquals(GWDFFEN_notifications.class, haut());
		// `textes()` dumps controls as "[tag] text" lines, so this matches the title control's
		// exact caption.
		assertTrue(hote.textes().contains("[LIB_TitreNotif] Planning publié"));
		hote.cliquer("IMG_Accueil");
		assertEquals(GWDFFEN_Accueil.class, haut());
		hote.cliquer("IMG_Planning");
		assertEquals(GWDFFEN_Planning2.class, haut());
		hote.cliquer("IMG_Compte");
		// The account menu's rows in order; with the 1-based indexes given to `choisir`, row 1 is
		// À propos and row 3 is Déconnexion, as used below.
		assertTrue(hote.textes().contains("[LIB_Libelle] À propos\n[IMG_Image] (image)\n[LIB_Libelle] Mot de passe\n[IMG_Image] (image)\n[LIB_Libelle] Déconnexion"));
		hote.choisir("ZM_Menu", 1);
		assertEquals(GWDFFEN_aPropos.class, haut());
		// the home window opened again comes back to the front; back (its BTN_Retour) returns to
		// the window under it
		hote.cliquer("IMG_Accueil");
		assertEquals(GWDFFEN_Accueil.class, haut());
		hote.cliquer("BTN_Retour");
		assertEquals(GWDFFEN_aPropos.class, haut());

		hote.cliquer("IMG_Compte");
		hote.choisir("ZM_Menu", 3);
		// Row 3 of the agent's menu is the logout, checked right after.
		deconnecte();
	}

	@Test
	public void menusDeLExploitant() {
		connecter("mmartin", "Martin2024");
		assertEquals(GWDFFEN_AccueilExp.class, haut());
		// The operator's home shows no control tagged `LIB_Planning`.
		assertFalse(hote.textes().contains("[LIB_Planning]"));
		hote.cliquer("IMG_Notifications");
		assertEquals(GWDFFEN_notifications.class, haut());
		hote.cliquer("IMG_Accueil");
		assertEquals(GWDFFEN_AccueilExp.class, haut());
		hote.cliquer("IMG_Compte");
		hote.choisir("ZM_Menu", 1);
		assertEquals(GWDFFEN_aPropos.class, haut());
		// the password changed by choice
		hote.cliquer("IMG_Compte");
		hote.choisir("ZM_Menu", 2);
		assertTrue(hote.textes().contains("[LIB_Modif_Titre] Modification du mot de passe\n"));
		// with the rights to the sites and to the services taken, their windows
		hote.cliquer("IMG_Compte");
		hote.choisir("ZM_Menu", 3);
		assertEquals(GWDFFEN_EXPLOITANT_site1.class, haut());
		// `retour` leaves the site window so the menu can be opened again from the window under
		// it.
		hote.retour();
		hote.cliquer("IMG_Compte");
		// The operator's menu has more rows than the agent's; row 5 is the logout here.
		hote.choisir("ZM_Menu", 5);
		deconnecte();
	}

	/** Back on the login window alone, with the session cleared. */
	private void deconnecte() {
		assertEquals(GWDFFEN_login.class, haut());
		// Logout must zero the agent, operator and resource ids, empty the display name and leave
		// the notification array with no occurrence.
		assertEquals(0, GWDPiComete.vWD_gxId_agent.getInt());
		assertEquals(0, GWDPiComete.vWD_gxId_Exploitant.getInt());
		assertEquals(0, GWDPiComete.vWD_gxIdRessource.getInt());
		assertEquals("", GWDPiComete.vWD_gsNom_affiche.getString());
		assertEquals(0, GWDPiComete.vWD_gTabNotif.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		// Each window name doubles as the failure message; planning is checked even for the
		// operator, who never opened it.
		for (String f : new String[] {"FEN_Accueil", "FEN_AccueilExp", "FEN_notifications", "FEN_Planning2", "FEN_aPropos"}) {
			assertFalse(f, projet().getFenetre(f).isOuverte());
		}
	}
}
