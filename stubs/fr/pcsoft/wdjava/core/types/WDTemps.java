// Stand-in for the missing runtime: the text forms of dates and times, and the date arithmetic by part.
package fr.pcsoft.wdjava.core.types;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalTime;

import fr.pcsoft.wdjava.core.EWDPropriete;

public final class WDTemps {
	private WDTemps() {
	}

	public static String texte(LocalDate d) {
		return String.format("%04d%02d%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth());
	}

	public static String texte(LocalTime t) {
		return String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000);
	}

	/** The date that an "AAAAMMJJ" text names, or null. */
	public static LocalDate date(String s) {
		if (s == null || s.length() < 8 || !s.substring(0, 8).matches("\\d{8}")) {
			return null;
		}
		try {
			return LocalDate.of(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)));
		} catch (DateTimeException e) {
			return null;
		}
	}

	/** The time that an "HHMMSSCC" text names (missing parts are 0), or null. */
	public static LocalTime heure(String s) {
		String t = ((s == null ? "" : s) + "00000000").substring(0, 8);
		if (!t.matches("\\d{8}")) {
			return null;
		}
		try {
			return LocalTime.of(Integer.parseInt(t.substring(0, 2)), Integer.parseInt(t.substring(2, 4)),
					Integer.parseInt(t.substring(4, 6)), Integer.parseInt(t.substring(6, 8)) * 10_000_000);
		} catch (DateTimeException e) {
			return null;
		}
	}

	public static LocalDate plus(LocalDate d, EWDPropriete partie, int n) {
		switch (partie) {
			case PROP_MOIS: return d.plusMonths(n);
			case PROP_ANNEE: return d.plusYears(n);
			default: return d.plusDays(n);
		}
	}

	public static LocalDate avecPartie(LocalDate d, EWDPropriete partie, int n) {
		switch (partie) {
			case PROP_MOIS: return d.withMonth(n);
			case PROP_ANNEE: return d.withYear(n);
			default: return d.withDayOfMonth(n);
		}
	}
}
