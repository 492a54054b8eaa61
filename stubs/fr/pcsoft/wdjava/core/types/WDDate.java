// Stand-in for the missing runtime: a date, held as its text "AAAAMMJJ" ("" for an empty date).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDate extends WDObjet {
	private String valeur = "";

	public WDDate() {
	}

	public WDDate(String valeur) {
		setValeur(valeur);
	}

	public WDDate(LocalDate date) {
		valeur = WDTemps.texte(date);
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public boolean isNotNull() {
		return true;
	}

	/** The date, or null when the text is not a valid date. */
	public LocalDate getLocalDate() {
		return WDTemps.date(valeur);
	}

	@Override
	public void setValeur(WDObjet v) {
		setValeur(v == null ? "" : v.getString());
	}

	@Override
	public void setValeur(String v) {
		String s = v == null ? "" : v.trim();
		valeur = s.length() > 8 ? s.substring(0, 8) : s;
	}

	public WDDate plusJours(int jours) {
		LocalDate d = getLocalDate();
		return d == null ? new WDDate(valeur) : new WDDate(d.plusDays(jours));
	}

	public int joursDepuis(WDDate autre) {
		LocalDate a = getLocalDate();
		LocalDate b = autre.getLocalDate();
		return a == null || b == null ? 0 : (int) ChronoUnit.DAYS.between(b, a);
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		LocalDate d = getLocalDate();
		switch (p) {
			case PROP_JOUR: return new WDEntier4(d == null ? 0 : d.getDayOfMonth());
			case PROP_MOIS: return new WDEntier4(d == null ? 0 : d.getMonthValue());
			case PROP_ANNEE: return new WDEntier4(d == null ? 0 : d.getYear());
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		LocalDate d = getLocalDate();
		if (d == null || !(p == EWDPropriete.PROP_JOUR || p == EWDPropriete.PROP_MOIS || p == EWDPropriete.PROP_ANNEE)) {
			super.setProp(p, v);
			return;
		}
		valeur = WDTemps.texte(WDTemps.avecPartie(d, p, v.getInt()));
	}

	@Override
	public void opIncProp(EWDPropriete p, WDObjet pas) {
		LocalDate d = getLocalDate();
		if (d != null) {
			valeur = WDTemps.texte(WDTemps.plus(d, p, pas == null ? 1 : pas.getInt()));
		}
	}
}
