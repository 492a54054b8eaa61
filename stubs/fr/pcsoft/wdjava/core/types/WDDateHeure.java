// Stand-in for the missing runtime: a date and time, held as its text "AAAAMMJJHHMMSSCC".
package fr.pcsoft.wdjava.core.types;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet {
	private String valeur = "";

	public WDDateHeure() {
	}

	public WDDateHeure(LocalDateTime dh) {
		valeur = WDTemps.texte(dh.toLocalDate()) + WDTemps.texte(dh.toLocalTime());
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public boolean isNotNull() {
		return true;
	}

	public LocalDateTime getLocalDateTime() {
		if (valeur.length() < 8) {
			return null;
		}
		LocalDate d = WDTemps.date(valeur.substring(0, 8));
		LocalTime t = WDTemps.heure(valeur.length() > 8 ? valeur.substring(8) : "");
		return d == null ? null : LocalDateTime.of(d, t == null ? LocalTime.MIDNIGHT : t);
	}

	@Override
	public void setValeur(WDObjet v) {
		String s = v == null ? "" : v.getString().trim();
		valeur = s.isEmpty() ? "" : (s + "0000000000000000").substring(0, 16);
	}

	public WDDateHeure plusMillisecondes(long ms) {
		LocalDateTime dh = getLocalDateTime();
		return dh == null ? this : new WDDateHeure(dh.plusNanos(ms * 1_000_000L));
	}

	public long millisecondesDepuis(WDDateHeure autre) {
		LocalDateTime a = getLocalDateTime();
		LocalDateTime b = autre.getLocalDateTime();
		return a == null || b == null ? 0 : Duration.between(b, a).toMillis();
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		LocalDateTime dh = getLocalDateTime();
		if (dh == null) {
			return new WDEntier4(0);
		}
		switch (p) {
			case PROP_JOUR:
			case PROP_MOIS:
			case PROP_ANNEE:
				return new WDDate(dh.toLocalDate()).getProp(p);
			default:
				return new WDHeure(dh.toLocalTime()).getProp(p);
		}
	}

	@Override
	public void opIncProp(EWDPropriete p, WDObjet pas) {
		LocalDateTime dh = getLocalDateTime();
		if (dh != null) {
			int n = pas == null ? 1 : pas.getInt();
			LocalDate d = WDTemps.plus(dh.toLocalDate(), p, n);
			valeur = WDTemps.texte(d) + WDTemps.texte(dh.toLocalTime());
		}
	}

	/** Milliseconds since 1970 of the date and time in the device's time zone (0 when empty). */
	public long getMillis() {
		LocalDateTime dh = getLocalDateTime();
		return dh == null ? 0 : dh.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	public int getYear() {
		return getLocalDateTime().getYear();
	}

	public int getMonth() {
		return getLocalDateTime().getMonthValue();
	}

	public int getDay() {
		return getLocalDateTime().getDayOfMonth();
	}

	public int getHour() {
		return getLocalDateTime().getHour();
	}

	public int getMinute() {
		return getLocalDateTime().getMinute();
	}

	public int getSecond() {
		return getLocalDateTime().getSecond();
	}

	public void setMinute(int minute) {
		remplacer(getLocalDateTime().withMinute(minute));
	}

	public void setSeconde(int seconde) {
		remplacer(getLocalDateTime().withSecond(seconde));
	}

	public void setMilliSeconde(int ms) {
		remplacer(getLocalDateTime().withNano(ms * 1_000_000));
	}

	public void addHours(int heures) {
		remplacer(getLocalDateTime().plusHours(heures));
	}

	private void remplacer(LocalDateTime dh) {
		valeur = WDTemps.texte(dh.toLocalDate()) + WDTemps.texte(dh.toLocalTime());
	}
}
