/*
 * Checks date and time formatting and parsing with the runtime's masks, including month and day
 * names. Impossible dates give empty text. It also checks date arithmetic by days, by the month
 * property and by difference, along with validity tests.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;

import org.junit.Test;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

public class WDAPIDateTest {
	@Test
	public void masquesDeDateEtDHeure() {
		WDDate d = new WDDate("20240305");
		assertEquals("05/03/2024", WDAPIDate.dateVersChaine(d, "JJ/MM/AAAA").getString());
		// The case of the mask letters sets the case of the name: MMMM gives Mars and mmmm gives
		// mars.
		assertEquals("05 Mars 2024", WDAPIDate.dateVersChaine(d, "JJ MMMM AAAA").getString());
		assertEquals("mars 2024", WDAPIDate.dateVersChaine(d, "mmmm AAAA").getString());
		// A date can be given as text: 202403 followed by 01 is read as 1 March 2024.
		assertEquals("Mars", WDAPIDate.dateVersChaine(new WDChaineU("202403").opPlus("01"), "Mmmm").getString());
		assertEquals("202403", WDAPIDate.dateVersChaine(d, "AAAAMM").getString());
		// JJJJ names the day, J gives the day without a leading zero, "mmm." gives the short
		// month, and AA gives the two-digit year.
		assertEquals("Mardi 5 mar. 24", WDAPIDate.dateVersChaine(d, "JJJJ J mmm. AA").getString());
		assertEquals("MA", WDAPIChaine.majuscule(WDAPIChaine.gauche(WDAPIDate.dateVersChaine(d, "jjj"), 2)).getString());
		// 30 February does not exist, so formatting gives empty text rather than a shifted date.
		assertEquals("", WDAPIDate.dateVersChaine(new WDDate("20240230"), "JJ/MM/AAAA").getString());
		WDDateHeure dh = new WDDateHeure(LocalDateTime.of(2024, 3, 5, 9, 7, 3, 450_000_000));
		assertEquals("05/03/2024 09:07:03", WDAPIDate.dateVersChaine(dh).getString());
		// CC shows hundredths of a second: 450 milliseconds give 45.
		assertEquals("09:07 45", WDAPIDate.heureVersChaine(dh, "hh:mm CC").getString());

		assertEquals("20240101", WDAPIDate.chaineVersDate("20240101", "AAAAMMJJ").getString());
		// The two-digit year 24 is read as 2024.
		assertEquals("20240305", WDAPIDate.chaineVersDate("05/03/24", "JJ/MM/AA").getString());
		// Month 13 cannot be parsed, so the result is empty text.
		assertEquals("", WDAPIDate.chaineVersDate("20241301", "AAAAMMJJ").getString());
	}

	@Test
	public void calculsSurLesDates() {
		// Adding days crosses months and years: 30 January plus 3 is 2 February, and 2 January
		// minus 4 is 29 December 2023.
		assertEquals("20240202", new WDDate("20240130").opPlus(3).getString());
		assertEquals("20231229", new WDDate("20240102").opMoins(4).getString());
		// Subtracting two dates gives a count of days; 2024 is a leap year, so 28 February to 2
		// March is 3.
		assertEquals(3, new WDDate("20240302").opMoins(new WDDate("20240228")).getInt());
		// a month added to 31 January stays in February, on its last day
		WDObjet fin = new WDDate("20240131");
		fin.opIncProp(EWDPropriete.PROP_MOIS, 1);
		assertEquals("20240229", fin.getString());

		assertTrue(WDAPIDate.dateValide(new WDDate("20240229")).getBoolean());
		// 29 February is valid only in a leap year, and an empty date is not valid.
		assertFalse(WDAPIDate.dateValide(new WDDate("20230229")).getBoolean());
		assertFalse(WDAPIDate.dateValide(new WDDate("")).getBoolean());
		assertTrue(WDAPIDate.dateValide(WDAPIDate.dateHeureSys()).getBoolean());
	}
}
