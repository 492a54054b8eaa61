// Stand-in for the missing runtime: the language's functions.
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/** String functions. Positions are 1-based; a string is a Java string, a buffer holds windows-1252 bytes. */
public final class WDAPIChaine {
	/** Options of contient, position and chaineFormate: they only loosen the match. */
	static final int SANS_CASSE = 1, SANS_ESPACE = 2, SANS_ACCENT = 4;

	private WDAPIChaine() {
	}

	/** The text of UTF-8 bytes (a buffer, or a string whose characters are those bytes). */
	public static WDChaineU UTF8VersChaine(WDObjet v, int options) {
		return new WDChaineU(new String(v.getDonneeBinaire(), StandardCharsets.UTF_8));
	}

	public static WDBuffer chaineVersUTF8(WDObjet v) {
		return new WDBuffer(v.getString().getBytes(StandardCharsets.UTF_8));
	}

	/** A buffer's windows-1252 bytes as text; a string stays itself. */
	public static WDChaineU ansiVersUnicode(WDObjet v) {
		WDObjet valeur = v.getValeur();
		return new WDChaineU(valeur instanceof WDBuffer ? WDConversion.depuisOctets(valeur.getDonneeBinaire()) : valeur.getString());
	}

	/** The code of the first character, 0 for an empty string. */
	public static WDEntier4 asc(WDObjet v) {
		String s = v.getString();
		return new WDEntier4(s.isEmpty() ? 0 : s.codePointAt(0));
	}

	public static WDChaineU caract(int code) {
		return new WDChaineU(new String(Character.toChars(code)));
	}

	/** Replaces %1..%n with the parameters. */
	public static WDChaineU chaineConstruit(WDObjet modele, WDObjet... parametres) {
		String[] p = new String[parametres.length];
		for (int i = 0; i < p.length; i++) {
			p[i] = parametres[i] == null ? "" : parametres[i].getString();
		}
		return chaineConstruit(modele, p);
	}

	public static WDChaineU chaineConstruit(WDObjet modele, String... parametres) {
		String s = modele.getString();
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			int n = 0, fin = i + 1, j = i + 1;
			// the longest run of digits that names a parameter: %10 is the tenth, %1 followed by 0 when there are fewer
			while (c == '%' && j < s.length() && Character.isDigit(s.charAt(j))) {
				int k = Integer.parseInt(s.substring(i + 1, j + 1));
				if (k > parametres.length) {
					break;
				}
				if (k >= 1) {
					n = k;
					fin = j + 1;
				}
				j++;
			}
			if (n > 0) {
				b.append(parametres[n - 1]);
				i = fin - 1;
			} else {
				b.append(c);
			}
		}
		return new WDChaineU(b.toString());
	}

	/** Option 1 lowercase, 2 without spaces nor punctuation, 4 without accents. */
	public static WDChaineU chaineFormate(WDObjet v, int options) {
		return new WDChaineU(plier(v.getString(), options, true));
	}

	/** The count of non-overlapping occurrences. */
	public static WDEntier4 chaineOccurrence(WDObjet v, WDObjet cherche) {
		String s = v.getString();
		String c = cherche.getString();
		int n = 0;
		for (int i = c.isEmpty() ? -1 : s.indexOf(c); i >= 0; i = s.indexOf(c, i + c.length())) {
			n++;
		}
		return new WDEntier4(n);
	}

	public static WDBooleen contient(WDObjet v, WDObjet cherche) {
		return contient(v, cherche, 0);
	}

	/** True when the string holds the searched one (or, for a list [a, b], one of them). */
	public static WDBooleen contient(WDObjet v, WDObjet cherche, int options) {
		WDObjet c = cherche.getValeur();
		String s = plier(v.getString(), options, false);
		int n = c instanceof WDSerie ? ((WDSerie) c).getNbElement() : 1;
		for (int i = 1; i <= n; i++) {
			String t = plier((c instanceof WDSerie ? c.get(i) : c).getString(), options, false);
			if (!t.isEmpty() && s.contains(t)) {
				return new WDBooleen(true);
			}
		}
		return new WDBooleen(false);
	}

	public static WDChaineU gauche(WDObjet v, int n) {
		String s = v.getString();
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	public static WDChaineU droite(WDObjet v, int n) {
		String s = v.getString();
		return new WDChaineU(s.substring(s.length() - Math.max(0, Math.min(n, s.length()))));
	}

	public static WDChaineU milieu(WDObjet v, int debut) {
		return milieu(v, debut, Integer.MAX_VALUE);
	}

	public static WDChaineU milieu(WDObjet v, int debut, int longueur) {
		String s = v.getString();
		int d = Math.max(debut, 1) - 1;
		if (d >= s.length() || longueur <= 0) {
			return new WDChaineU("");
		}
		return new WDChaineU(s.substring(d, (int) Math.min((long) d + longueur, s.length())));
	}

	/**
	 * The nth part (1-based) of a string cut at a separator; with sens 1, counted from the end.
	 * Past the last part the language's end marker: an empty string, which ends the callers' tests.
	 */
	public static WDChaineU extraitChaine(WDObjet v, int rang, WDObjet separateur) {
		return extraitChaine(v, rang, separateur, 0);
	}

	public static WDChaineU extraitChaine(WDObjet v, int rang, WDObjet separateur, int sens) {
		String s = v.getString();
		String sep = separateur.getString();
		String[] parties = sep.isEmpty() ? new String[] {s} : s.split(Pattern.quote(sep), -1);
		if (rang < 1 || rang > parties.length) {
			return new WDChaineU("");
		}
		return new WDChaineU(parties[sens == 1 ? parties.length - rang : rang - 1]);
	}

	public static WDChaineU majuscule(WDObjet v) {
		return new WDChaineU(v.getString().toUpperCase(Locale.ROOT));
	}

	public static WDChaineU minuscule(WDObjet v) {
		return new WDChaineU(v.getString().toLowerCase(Locale.ROOT));
	}

	public static WDEntier4 position(WDObjet v, WDObjet cherche) {
		return position(v, cherche, 1, 0);
	}

	public static WDEntier4 position(WDObjet v, WDObjet cherche, int debut) {
		return position(v, cherche, debut, 0);
	}

	/** The 1-based position of the searched string from a start position, 0 when not found. Options 1 and 4 apply (2 would move positions). */
	public static WDEntier4 position(WDObjet v, WDObjet cherche, int debut, int options) {
		int o = options & ~SANS_ESPACE;
		String s = plier(v.getString(), o, false);
		String c = plier(cherche.getString(), o, false);
		int d = Math.max(debut, 1) - 1;
		return new WDEntier4(c.isEmpty() || d > s.length() ? 0 : s.indexOf(c, d) + 1);
	}

	public static WDChaineU remplace(WDObjet v, WDObjet ancienne, WDObjet nouvelle) {
		String a = ancienne.getString();
		String s = v.getString();
		return new WDChaineU(a.isEmpty() ? s : s.replace(a, nouvelle.getString()));
	}

	public static WDChaineU repete(WDObjet v, int n) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < n; i++) {
			b.append(v.getString());
		}
		return new WDChaineU(b.toString());
	}

	/** Removes the given characters at the start and the end. */
	public static WDChaineU sansCaractere(String s, String caracteres) {
		int d = 0, f = s.length();
		while (d < f && caracteres.indexOf(s.charAt(d)) >= 0) {
			d++;
		}
		while (f > d && caracteres.indexOf(s.charAt(f - 1)) >= 0) {
			f--;
		}
		return new WDChaineU(s.substring(d, f));
	}

	/** Removes spaces, tabs and line breaks at the start and the end. */
	public static WDChaineU sansEspace(WDObjet v) {
		return sansCaractere(v.getString(), " \t\r\n");
	}

	/** The count of characters, or of bytes for a buffer. */
	public static WDEntier4 taille(WDObjet v) {
		WDObjet valeur = v.getValeur();
		return new WDEntier4(valeur instanceof WDBuffer ? valeur.getDonneeBinaire().length : valeur.getString().length());
	}

	/** The number at the start of the string (0 when there is none). */
	public static WDObjet val(WDObjet v) {
		BigDecimal d = WDConversion.versDecimal(v.getString());
		if (d.signum() == 0 || d.stripTrailingZeros().scale() <= 0) {
			long l = d.longValue();
			return l == (int) l ? new WDEntier4((int) l) : new WDEntier8(l);
		}
		return new WDReel(d.doubleValue());
	}

	/** The string as the options compare it; each character keeps its place unless spaces (and punctuation) go. */
	static String plier(String s, int options, boolean ponctuation) {
		StringBuilder b = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if ((options & SANS_ESPACE) != 0 && (Character.isWhitespace(c) || c == '\u00a0' || ponctuation && !Character.isLetterOrDigit(c))) {
				continue;
			}
			if ((options & SANS_ACCENT) != 0) {
				c = Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD).charAt(0);
			}
			b.append((options & SANS_CASSE) != 0 ? Character.toLowerCase(c) : c);
		}
		return b.toString();
	}
}
