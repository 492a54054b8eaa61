package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;

import fr.melritro.icomete.wdgen.GWDCPCOL_ProceduresGlobales;
import fr.melritro.icomete.wdgen.GWDFFEN_actualites2;
import fr.melritro.icomete.wdgen.GWDFFEN_notifications;
import fr.melritro.icomete.wdgen.GWDPiComete;
import fr.pcsoft.wdjava.core.poo.WDClasse;

/** Notifications: the list from the server, marking them seen (the headers' count), a news notification. */
public class NotificationsTest extends TestNotifications {
	@Test
	public void listeVueEtActualite() {
		connecter("jdupont", "Alpha2024");
		// a window with the header: one notification not seen yet
		hote.cliquer("IMG_Planning");
		assertTrue(hote.textes().contains("[LIB_NbNotifs] 1\n"));
		hote.cliquer("BTN_Notif");
		assertTrue(hote.haut() instanceof GWDFFEN_notifications.WDActiviteFenetre);
		String t = hote.textes().toLowerCase(Locale.FRENCH);
		assertTrue(t.contains("[lib_titrenotif] nouvelle actualité\n[lib_texte] une formation sst est proposée le mois prochain.\n[lib_date] le " + jour(1, "dd MMMM yyyy") + "\n"));
		assertTrue(t.contains("[lib_titrenotif] planning publié\n[lib_texte] votre planning du mois prochain est disponible.\n[lib_date] le " + jour(6, "dd MMMM yyyy") + "\n"));

		// seen: a window opened next counts none, and the server keeps today as the date seen
		hote.retour();
		hote.cliquer("IMG_Compte");
		hote.choisir("ZM_Menu", 1);
		assertTrue(hote.textes().contains("[LIB_version]"));
		assertFalse(hote.textes().contains("[LIB_NbNotifs]"));
		hote.tourner(GWDCPCOL_ProceduresGlobales::fWD_recherche_Notifs);
		assertEquals(jour(0, "yyyyMMdd"), ((WDClasse) GWDPiComete.vWD_gTabNotif.get(1)).getMembre("sDateVisu").getString());
		assertEquals(jour(5, "yyyyMMdd"), ((WDClasse) GWDPiComete.vWD_gTabNotif.get(2)).getMembre("sDateVisu").getString());

		// the news notification ("A2") opens that news
		hote.cliquer("BTN_Notif");
		hote.choisir("ZR_Suivi_ANDROID", 1);
		assertTrue(hote.haut() instanceof GWDFFEN_actualites2.WDActiviteFenetre);
		assertTrue(hote.textes().contains("[LIB_titreMenu1] Formation SST\n"));
	}

	/** The day n days ago, in that format (French names). */
	static String jour(int n, String format) {
		return LocalDate.now().minusDays(n).format(DateTimeFormatter.ofPattern(format, Locale.FRENCH));
	}
}
