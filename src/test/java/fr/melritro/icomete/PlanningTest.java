package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.melritro.icomete.wdgen.GWDFFEN_Planning2;
import fr.melritro.icomete.wdgen.GWDFFEN_vacation;

/** The month planning (FEN_Planning2), from the agents' bottom menu. */
public class PlanningTest extends TestApp {
	private static final String QUESTION = "Confirmez-vous avoir pris connaissance de votre planning ?";
	private final LocalDate aujourdhui = LocalDate.now();

	/** A month as the window's title shows it: "Décembre 2026". */
	private static String mois(LocalDate d) {
		String m = d.getMonth().getDisplayName(TextStyle.FULL, Locale.FRENCH);
		return Character.toUpperCase(m.charAt(0)) + m.substring(1) + " " + d.getYear();
	}

	/** The row of the month list for that month: the list starts with January of last month's year; 3 lines head each year. */
	private int ligneMois(LocalDate d) {
		return 3 + d.getMonthValue() + (d.getYear() - aujourdhui.minusMonths(1).getYear()) * 15;
	}

	/** The row of ZR_Planning for that day of the month. */
	private View ligne(String jour) {
		ViewGroup lignes = (ViewGroup) ((ViewGroup) hote.vue("ZR_Planning")).getChildAt(0);
		for (int i = 0; i < lignes.getChildCount(); i++) {
			if (texte(lignes.getChildAt(i), "LIB_JourEnChiffre").equals(jour)) {
				return lignes.getChildAt(i);
			}
		}
		throw new AssertionError("Pas de vacation le " + jour + " :\n" + hote.textes());
	}

	private static String texte(View ligne, String champ) {
		return ((TextView) ligne.findViewWithTag(champ)).getText().toString();
	}

	private static int couleur(View ligne) {
		return ((ColorDrawable) ligne.findViewWithTag("IMG_CouleurVac").getBackground()).getColor();
	}

	private void cliquer(String nom) {
		hote.cliquer(nom);
	}

	/** Logs in as the agent with one contract, then opens the planning from the bottom menu. */
	private void ouvrirPlanning() {
		connecter("jdupont", "Alpha2024");
		cliquer("IMG_Planning");
	}

	@Test
	public void planningDuMois() throws Exception {
		ouvrirPlanning();
		assertTrue(hote.haut() instanceof GWDFFEN_Planning2.WDActiviteFenetre);
		assertTrue(hote.textes().contains("[LIB_MOIS] " + mois(aujourdhui)));
		View l = ligne("16");
		assertEquals("SSIAP 1 | Sécurité incendie | 07:00 - 19:00 | Hôpital Saint-Louis", texte(l, "LIB_Profil") + " | " + texte(l, "LIB_Activite")
				+ " | " + texte(l, "LIB_Horaires") + " | " + texte(l, "LIB_Site"));
		assertEquals(Color.rgb(200, 0, 0), couleur(l));
		assertEquals(Color.rgb(0, 0, 160), couleur(ligne("09")));

		// last month, from the month list: one shift
		LocalDate avant = aujourdhui.minusMonths(1);
		cliquer("IMG_FondMois");
		hote.choisir("ZR_CHOIX_MOIS", ligneMois(avant));
		assertTrue(hote.textes().contains("[LIB_MOIS] " + mois(avant)));
		assertEquals(1, ((ViewGroup) ((ViewGroup) hote.vue("ZR_Planning")).getChildAt(0)).getChildCount());
		assertEquals("07:00 - 19:00", texte(ligne("12"), "LIB_Horaires"));

		assertEquals(QUESTION, hote.cliquerEtRepondre("BTN_Valider", "Oui"));
		assertEquals("Planning validé", ShadowToast.getTextOfLatestToast());

		// its PDF, saved and handed to a viewer; the start command shows the toast and the intent
		cliquer("BTN_imprimer");
		String ecran = hote.capturer("pdf");
		assertTrue(ecran, ecran.contains("-- toast\nPlanning validé\n-- intent android.intent.action.VIEW file:/") && ecran.endsWith("/Planning.pdf application/pdf\n"));
		String intent = hote.getIntentsExternes().get(0);
		assertTrue(intent, intent.startsWith("intent android.intent.action.VIEW file:/") && intent.endsWith("/Planning.pdf"));
		byte[] pdf = Files.readAllBytes(Path.of(URI.create(intent.substring(intent.indexOf("file:")))));
		assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));

		// a shift opens its window with its id and date
		hote.choisir("ZR_Planning", 1);
		assertTrue(hote.textes().contains("[LIB_IdVac] 70001"));
		assertEquals(avant.withDayOfMonth(12).format(DateTimeFormatter.BASIC_ISO_DATE),
				((GWDFFEN_vacation) projet().getFenetre("FEN_vacation")).vWD_gdDate.getString());
	}

	/** The question first ("Non" sends nothing); the server keeps the validation; an unpublished month cannot be chosen. */
	@Test
	public void validationEtMoisNonPublie() {
		ouvrirPlanning();
		assertEquals(QUESTION, hote.cliquerEtRepondre("BTN_Valider", "Non"));
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(QUESTION, hote.cliquerEtRepondre("BTN_Valider", "Oui"));

		hote.retour();
		cliquer("IMG_Planning");
		cliquer("BTN_Valider");
		assertEquals("Planning déjà validé.", ShadowToast.getTextOfLatestToast());

		cliquer("IMG_FondMois");
		View ligne = ((ViewGroup) ((ViewGroup) hote.vue("ZR_CHOIX_MOIS")).getChildAt(0)).getChildAt(ligneMois(aujourdhui.plusMonths(2)) - 1);
		TextView nom = (TextView) ligne.findViewWithTag("LIB_Mois");
		assertEquals(mois(aujourdhui.plusMonths(2)).split(" ")[0] + " grisé", nom.getText() + (nom.getCurrentTextColor() == Color.rgb(0xBE, 0xBE, 0xBE) ? " grisé" : ""));
		hote.choisir("ZR_CHOIX_MOIS", ligneMois(aujourdhui.plusMonths(2)));
		assertTrue(hote.textes().contains("[LIB_MOIS] " + mois(aujourdhui)));
	}
}
