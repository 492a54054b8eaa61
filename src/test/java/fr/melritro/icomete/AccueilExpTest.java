package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.Switch;

import fr.melritro.icomete.wdgen.GWDFFEN_AccueilExp;
import fr.melritro.icomete.wdgen.GWDFFEN_EXPLOITANT_Planning1;
import fr.melritro.icomete.wdgen.GWDFFEN_EXPLOITANT_agent1;
import fr.melritro.icomete.wdgen.GWDFFEN_EXPLOITANT_pds;

/** The operator's home (FEN_AccueilExp): the sites to plan in the next 7 days and the agents not planned. */
public class AccueilExpTest extends TestApp {
	@Test
	public void accueilExploitant() {
		connecter("mmartin", "Martin2024");
		assertTrue(hote.haut() instanceof GWDFFEN_AccueilExp.WDActiviteFenetre);
		// of the sector's two sites with shifts, only the one with shifts left to assign is listed
		String t = hote.textes();
		assertTrue(t, t.contains("[LIB_SitePlanifTitre] Vacations non affectées\n    Centre commercial Les Arcades\n2/4\n"));
		assertFalse(t.contains("Entrepôt Nord"));
		assertTrue(t.contains("[BTN_AgentNA] 1\n"));

		hote.choisir("TABLE_SiteAPlanifier", 1);
		GWDFFEN_EXPLOITANT_Planning1 site = (GWDFFEN_EXPLOITANT_Planning1) projet().getFenetre("FEN_EXPLOITANT_Planning1");
		assertTrue(hote.haut() instanceof GWDFFEN_EXPLOITANT_Planning1.WDActiviteFenetre);
		assertEquals("10 Centre commercial Les Arcades", site.vWD_gnIdSite.getString() + " " + site.vWD_gsNomSite.getString());

		hote.retour();
		hote.cliquer("BTN_AgentNA");
		assertTrue(hote.haut() instanceof GWDFFEN_EXPLOITANT_agent1.WDActiviteFenetre);
		assertTrue(((GWDFFEN_EXPLOITANT_agent1) projet().getFenetre("FEN_EXPLOITANT_agent1")).vWD_gbAgentNonPlanifie.getBoolean());
	}

	/** The services taken, from the account menu: the search's date image opens the calendar; the day picked is the search's date and the filter runs with it. */
	@Test
	public void datePdsAuCalendrier() {
		connecter("mmartin", "Martin2024");
		hote.cliquer("IMG_Compte");
		hote.choisir("ZM_Menu", 4);
		assertTrue(hote.haut() instanceof GWDFFEN_EXPLOITANT_pds.WDActiviteFenetre);
		hote.cliquer("BTN_Recherche");
		hote.saisir("SAI_Recherche", "Dupont");
		hote.cliquer("IMG_DD_Saisie");
		LocalDate mois = Instant.ofEpochMilli(((CalendarView) hote.vue("CAL_Date")).getDate()).atZone(ZoneId.systemDefault()).toLocalDate();
		hote.choisir("CAL_Date", 12);
		String jour = mois.withDayOfMonth(12).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		assertTrue(hote.textes(), hote.textes().contains("[LIB_Filtre] Filtre : Dupont, Toutes les PDS, PDS du " + jour + "\n"));
		assertEquals(jour, ((EditText) hote.vue("SAI_Date")).getText().toString());
		assertFalse(hote.textes().contains("[CAL_Date]"));
	}

	/** The sites from the account menu: a tap on the search's switch turns it on, its caption and the filter follow; a tap again turns it back. */
	@Test
	public void interrupteurDesSites() {
		connecter("mmartin", "Martin2024");
		hote.cliquer("IMG_Compte");
		hote.choisir("ZM_Menu", 3);
		hote.cliquer("BTN_Recherche");
		hote.saisir("SAI_Recherche", "Arcades");
		hote.clavier("SAI_Recherche");
		Switch actif = (Switch) hote.vue("INT_Actif");
		hote.cliquer("INT_Actif");
		assertTrue(actif.isChecked());
		assertTrue(hote.textes(), hote.textes().contains("[INT_Actif] Uniquement les sites actifs\n"));
		assertTrue(hote.textes().contains("[LIB_Filtre] Filtre : Arcades, Uniquement les sites actifs\n"));
		hote.cliquer("INT_Actif");
		assertFalse(actif.isChecked());
		assertTrue(hote.textes().contains("[INT_Actif] Tous les sites\n"));
		assertTrue(hote.textes().contains("[LIB_Filtre] Filtre : Arcades, Tous les sites\n"));
	}
}
