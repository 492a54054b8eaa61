// Stand-in for the missing runtime: the language's functions.
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDTemps;

/**
 * Dates and times. Masks: AAAA/AA year, MM/M month, MMM/MMMM its abbreviated/full French name, JJ/J day,
 * JJJ/JJJJ the day's name (a name starts with a capital when its letters do); HH, MM, SS, CC for times.
 */
public final class WDAPIDate {
	private static final String[] MOIS = {"janvier", "février", "mars", "avril", "mai", "juin", "juillet", "août", "septembre",
			"octobre", "novembre", "décembre"};
	private static final String[] JOURS = {"lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi", "dimanche"};

	private WDAPIDate() {
	}

	public static WDDate dateSys() {
		return new WDDate(LocalDate.now());
	}

	public static WDHeure heureSys() {
		return new WDHeure(LocalTime.now());
	}

	public static WDDateHeure dateHeureSys() {
		return new WDDateHeure(LocalDateTime.now());
	}

	/** True when the value (a date, a date-time or an "AAAAMMJJ" text) names a real date. */
	public static WDBooleen dateValide(WDObjet v) {
		return new WDBooleen(WDTemps.date(v.getString()) != null);
	}

	/** A date-time gives its date then its time. */
	public static WDChaineU dateVersChaine(WDObjet v) {
		WDChaineU s = dateVersChaine(v, "JJ/MM/AAAA");
		return v.getValeur() instanceof WDDateHeure ? new WDChaineU(s.getString() + " " + heureVersChaine(v).getString()) : s;
	}

	/** The date written by the mask; "" for an empty or invalid date. */
	public static WDChaineU dateVersChaine(WDObjet v, String masque) {
		LocalDate d = WDTemps.date(v.getString());
		if (d == null) {
			return new WDChaineU("");
		}
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < masque.length();) {
			char c = masque.charAt(i);
			char k = Character.toUpperCase(c);
			int n = suite(masque, i);
			if (k == 'A') {
				b.append(n >= 4 ? String.format("%04d", d.getYear()) : String.format("%02d", d.getYear() % 100));
			} else if (k == 'M' || k == 'J') {
				int valeur = k == 'M' ? d.getMonthValue() : d.getDayOfMonth();
				String nom = k == 'M' ? MOIS[valeur - 1] : JOURS[d.getDayOfWeek().getValue() - 1];
				if (n >= 3) {
					nom = n == 3 ? nom.substring(0, 3) : nom;
					b.append(Character.isUpperCase(c) ? Character.toUpperCase(nom.charAt(0)) + nom.substring(1) : nom);
				} else {
					b.append(n == 2 ? String.format("%02d", valeur) : Integer.toString(valeur));
				}
			} else {
				b.append(masque, i, i + n);
			}
			i += n;
		}
		return new WDChaineU(b.toString());
	}

	/** Reads a date written by a mask (AAAA/AA, MM, JJ); an empty date when it names no real date. */
	public static WDDate chaineVersDate(String s, String masque) {
		int annee = 0, mois = 0, jour = 0;
		for (int i = 0; i < masque.length() && i < s.length();) {
			char k = Character.toUpperCase(masque.charAt(i));
			int n = suite(masque, i);
			String partie = s.substring(i, Math.min(i + n, s.length()));
			int valeur = partie.matches("\\d+") ? Integer.parseInt(partie) : -1;
			if (k == 'A') {
				annee = n == 2 && valeur >= 0 ? 2000 + valeur : valeur;
			} else if (k == 'M') {
				mois = valeur;
			} else if (k == 'J') {
				jour = valeur;
			}
			i += n;
		}
		String texte = String.format("%04d%02d%02d", Math.max(annee, 0), Math.max(mois, 0), Math.max(jour, 0));
		return new WDDate(annee >= 0 && mois >= 0 && jour >= 0 && WDTemps.date(texte) != null ? texte : "");
	}

	public static WDChaineU heureVersChaine(WDObjet v) {
		return heureVersChaine(v, "HH:MM:SS");
	}

	/** The time (or a date-time's time) written by the mask HH, MM, SS, CC, in either case. */
	public static WDChaineU heureVersChaine(WDObjet v, String masque) {
		String s = v.getString();
		LocalTime t = WDTemps.heure(v.getValeur() instanceof WDDateHeure && s.length() >= 8 ? s.substring(8) : s);
		if (t == null) {
			return new WDChaineU("");
		}
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < masque.length();) {
			int n = suite(masque, i);
			switch (Character.toUpperCase(masque.charAt(i))) {
				case 'H': b.append(String.format("%02d", t.getHour())); break;
				case 'M': b.append(String.format("%02d", t.getMinute())); break;
				case 'S': b.append(String.format("%02d", t.getSecond())); break;
				case 'C': b.append(String.format("%02d", t.getNano() / 10_000_000)); break;
				default: b.append(masque, i, i + n);
			}
			i += n;
		}
		return new WDChaineU(b.toString());
	}

	/** The length of the run of one letter (either case) that starts at i. */
	private static int suite(String masque, int i) {
		char k = Character.toUpperCase(masque.charAt(i));
		int j = i + 1;
		while (j < masque.length() && Character.toUpperCase(masque.charAt(j)) == k && Character.isLetter(k)) {
			j++;
		}
		return j - i;
	}
}
