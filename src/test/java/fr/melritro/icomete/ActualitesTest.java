package fr.melritro.icomete;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.melritro.icomete.wdgen.GWDFFEN_actualites2;

/** News: one news item (its HTML on the window's plane 2, fetched by number when missing), the list. */
public class ActualitesTest extends TestNotifications {
	@Test
	public void actualiteEtListe() {
		connecter("jdupont", "Alpha2024");
		// the notification of news 2 opens it: its body is not in the list, so it is fetched
		hote.cliquer("IMG_Notifications");
		hote.choisir("ZR_Suivi_ANDROID", 1);
		assertTrue(hote.haut() instanceof GWDFFEN_actualites2.WDActiviteFenetre);
		String t = hote.textes();
		assertTrue(t.contains("[LIB_titreMenu1] Formation SST\n"));
		assertTrue(t.contains("\nUne session de formation Sauveteur Secouriste du Travail aura lieu le mois prochain. Inscriptions auprès de votre chef de poste.\n"));
		assertFalse(t.contains("p>"));
		assertTrue(t.contains("[LIB_titreDate] Publiée le " + NotificationsTest.jour(3, "dd/MM/yyyy") + "\n"));

		// the list, newest first
		hote.cliquer("BTN_Retour1");
		t = hote.textes();
		assertTrue(t.contains("[LIB_TitreNotif] Formation SST\n[LIB_JourEnChiffreDate] " + NotificationsTest.jour(3, "dd") + "\n"));
		assertTrue(t.indexOf("Formation SST") < t.indexOf("[LIB_TitreNotif] Nouvelles tenues") && t.indexOf("Nouvelles tenues") < t.indexOf("[LIB_TitreNotif] Notre site internet"));
		hote.choisir("ZR_Suivi", 2);
		assertTrue(hote.textes().contains("[LIB_titreMenu1] Nouvelles tenues\n"));
		assertTrue(hote.textes().contains("\nLes nouvelles tenues d'été seront distribuées à l'agence à partir de lundi.\n"));
		// a news item with a link and no body shows the link
		hote.cliquer("BTN_Retour1");
		hote.choisir("ZR_Suivi", 3);
		assertTrue(hote.textes().contains("[HTM] https://www.example.com/actualites\n"));
	}
}
