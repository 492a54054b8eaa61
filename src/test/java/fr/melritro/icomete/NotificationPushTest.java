/*
 * Tests of push notifications, built on `TestNotifications`. `recevoir` delivers a tab-separated
 * payload; the stored record shows its first two fields as the user id (501) and the company id
 * (1). The third field picks what opens: "A1" and "A2" open news, and "P" opens the notification
 * list. Records are read straight from the data files through `fichier` and `champ`.
 * `supprimeToken` asks the notification web service to drop a token, and its "true" or "false"
 * answer shows whether the service held it. The last scenario cancels the device's primary user,
 * then logs in again and checks that a fresh token is issued.
 */
package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.melritro.icomete.wdgen.GWDFFEN_actualites2;
import fr.melritro.icomete.wdgen.GWDFFEN_login;
import fr.melritro.icomete.wdgen.GWDFFEN_notifications;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.ws.WDWSManager;

/** Push notifications: activation at login, a notification received, the device's primary user. */
public class NotificationPushTest extends TestNotifications {
	@Test
	public void receptionOuvreActualite() {
		connecter("jdupont", "Alpha2024");
		String jeton = champ("param", "notification_token");
		// After login the param file holds a 48-character lowercase hex token and its notification
		// flag set to "1".
		assertTrue(jeton.matches("[0-9a-f]{48}"));
		assertEquals("1", champ("param", "notification"));

		recevoir("501\t1\tA1");
		assertTrue(hote.haut() instanceof GWDFFEN_actualites2.WDActiviteFenetre);
		assertTrue(hote.textes().contains("[LIB_titreMenu1] Nouvelles tenues\n"));
		assertTrue(hote.textes().contains("\nLes nouvelles tenues d'été seront distribuées à l'agence à partir de lundi.\n"));
		// One receipt stores exactly one record in the notifications file.
		assertEquals(1, WDAPIHF.hNbEnr(fichier("notifications")).getInt());
		assertEquals("501|1|Un message|Alpha Sécurité", champ("notifications", "iduser") + "|" + champ("notifications", "idsociete") + "|"
				+ champ("notifications", "contenu") + "|" + champ("notifications", "titre"));
		// the notification service had the token from the login
		assertEquals("true", supprimeToken(jeton));
	}

	@Test
	public void receptionAvantConnexionEtAutreType() {
		// The company code is typed before any login, so the payload arrives with no session.
		hote.saisir("SAI_CodeSociete", "021020");
		// no session: the login window, then the news once logged in
		recevoir("501\t1\tA2");
		assertTrue(hote.haut() instanceof GWDFFEN_login.WDActiviteFenetre);
		hote.saisir("SAI_login", "jdupont");
		hote.saisir("SAI_motdepasse", "Alpha2024");
		hote.cliquer("BTN_connexion");
		assertTrue(hote.haut() instanceof GWDFFEN_actualites2.WDActiviteFenetre);
		assertTrue(hote.textes().contains("[LIB_titreMenu1] Formation SST\n"));
		// another type: the notifications, fetched again
		recevoir("501\t1\tP");
		assertTrue(hote.haut() instanceof GWDFFEN_notifications.WDActiviteFenetre);
		assertTrue(hote.textes().contains("[LIB_TitreNotif] Planning publié\n"));
		// Two receipts in this test give two stored records.
		assertEquals(2, WDAPIHF.hNbEnr(fichier("notifications")).getInt());
	}

	@Test
	public void annulerLeComptePrincipal() {
		connecter("jdupont", "Alpha2024");
		String jeton = champ("param", "notification_token");
		hote.cliquer("IMG_Notifications");
		// the panel, 0 high at first, unfolds from the account menu
		assertFalse(hote.textes().contains("Jean Dupont"));
		hote.cliquer("BTN_MENU");
		hote.choisir("ZM_Menu", 3);
		assertTrue(hote.textes().contains("[LIB_TitreCP] Utilisateur principale de l'appareil mobile\r\nJean Dupont\r\nde la société Alpha Sécurité\n"));
		// Answering "Non" must leave the token and the primary-account record untouched.
		hote.cliquerEtRepondre("BTN_IMG_Annuler", "Non");
		assertEquals(jeton, champ("param", "notification_token"));
		assertEquals(1, WDAPIHF.hNbEnr(fichier("compte_principal")).getInt());

		hote.cliquerEtRepondre("BTN_IMG_Annuler", "Oui");
		assertTrue(hote.textes().contains("[LIB_TitreCP] Aucun utilisateur principal défini pour cet appareil\n"));
		assertFalse(hote.vue("CFI_COMPTE_NOTIF").findViewWithTag("BTN_IMG_Annuler").isShown());
		assertEquals("", champ("param", "notification_token"));
		assertEquals(0, WDAPIHF.hNbEnr(fichier("compte_principal")).getInt());
		// The service now answers "false" for the removed token, where the first test got "true".
		assertEquals("false", supprimeToken(jeton));
		// With no primary user, a payload given straight to `hote.recevoir` returns false; once
		// the next login sets one again, the same payload returns true.
		assertFalse(hote.recevoir("", "", "501\t1\tA1"));
		// push was turned off: the next login makes the user primary again, with a new token
		hote.cliquer("BTN_MENU");
		hote.choisir("ZM_Menu", 4);
		// No credentials are typed before this click.
		hote.cliquer("BTN_connexion");
		assertEquals(1, WDAPIHF.hNbEnr(fichier("compte_principal")).getInt());
		assertNotEquals(jeton, champ("param", "notification_token"));
		assertTrue(hote.recevoir("", "", "501\t1\tA1"));
	}

	private static hb fichier(String nom) {
		// Finds the data file by name, ignoring case and accents.
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/** An item of the first record of a data file. */
	private static String champ(String fichier, String rubrique) {
		// Reads the first record before each lookup, so every call sees the file's current first
		// record.
		WDAPIHF.hLitPremier(fichier(fichier));
		return fichier(fichier).getRubriqueSansCasseNiAccent(rubrique).getString();
	}

	private static String supprimeToken(String jeton) {
		// Calls `supprime_token` on the `notification_icomete` client and returns its answer as a
		// string.
		return WDWSManager.getClientWS("notification_icomete", "notification_icomete").invoquerMethode("supprime_token", new WDChaineU(jeton)).getString();
	}
}
