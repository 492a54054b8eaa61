// Stand-in for the missing runtime: a time of day, held as its text "HHMMSSCC" (hours, minutes, seconds, hundredths).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalTime;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDHeure extends WDObjet {
	private String valeur = "00000000";

	public WDHeure() {
	}

	public WDHeure(LocalTime heure) {
		valeur = WDTemps.texte(heure);
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public boolean isNotNull() {
		return true;
	}

	public LocalTime getLocalTime() {
		return WDTemps.heure(valeur);
	}

	@Override
	public void setValeur(WDObjet v) {
		String s = v == null ? "" : v.getString().trim();
		if (v instanceof WDDateHeure) {
			s = s.substring(8);
		}
		valeur = (s + "00000000").substring(0, 8);
	}

	public WDHeure plusMillisecondes(long ms) {
		LocalTime t = getLocalTime();
		return t == null ? this : new WDHeure(t.plusNanos(ms * 1_000_000L));
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		LocalTime t = getLocalTime();
		switch (p) {
			case PROP_HEURE: return new WDEntier4(t == null ? 0 : t.getHour());
			case PROP_MINUTE: return new WDEntier4(t == null ? 0 : t.getMinute());
			case PROP_SECONDE: return new WDEntier4(t == null ? 0 : t.getSecond());
			case PROP_MILLISECONDE: return new WDEntier4(t == null ? 0 : t.getNano() / 1_000_000);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		LocalTime t = getLocalTime();
		switch (p) {
			case PROP_HEURE: valeur = WDTemps.texte(t.withHour(v.getInt())); break;
			case PROP_MINUTE: valeur = WDTemps.texte(t.withMinute(v.getInt())); break;
			case PROP_SECONDE: valeur = WDTemps.texte(t.withSecond(v.getInt())); break;
			case PROP_MILLISECONDE: valeur = WDTemps.texte(t.withNano(v.getInt() * 1_000_000)); break;
			default: super.setProp(p, v);
		}
	}
}
