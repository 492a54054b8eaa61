// Stand-in for the missing runtime: the language's arithmetic and comparison rules across kinds.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.math.MathContext;

import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;

final class WDOperateur {
	private WDOperateur() {
	}

	private static boolean estTexte(WDObjet o) {
		return o instanceof WDChaine || o instanceof WDVoid;
	}

	private static boolean estTemps(WDObjet o) {
		return o instanceof WDDate || o instanceof WDHeure || o instanceof WDDateHeure;
	}

	/** A string on either side makes + a concatenation ("5" + ".png", 2 + "/" + 4). */
	static WDObjet plus(WDObjet a, WDObjet b) {
		if (estTexte(a) || estTexte(b)) {
			String gauche = a.getString();
			if (b instanceof WDChaineOptionnelle) {
				String s = b.getString();
				return new WDChaineU(gauche.endsWith(s) ? gauche : gauche + s);
			}
			return new WDChaineU(gauche + b.getString());
		}
		if (a instanceof WDBuffer) {
			byte[] x = a.getDonneeBinaire();
			byte[] y = b.getDonneeBinaire();
			byte[] r = new byte[x.length + y.length];
			System.arraycopy(x, 0, r, 0, x.length);
			System.arraycopy(y, 0, r, x.length, y.length);
			return new WDBuffer(r);
		}
		if (a instanceof WDDate && !(b instanceof WDDuree)) {
			return ((WDDate) a).plusJours(b.getInt());
		}
		if (a instanceof WDDateHeure && b instanceof WDDuree) {
			return ((WDDateHeure) a).plusMillisecondes(b.getLong());
		}
		if (a instanceof WDHeure && b instanceof WDDuree) {
			return ((WDHeure) a).plusMillisecondes(b.getLong());
		}
		return calcul(a, b, '+');
	}

	static WDObjet moins(WDObjet a, WDObjet b) {
		if (a instanceof WDDate && b instanceof WDDate) {
			return new WDEntier4(((WDDate) a).joursDepuis((WDDate) b));
		}
		if (a instanceof WDDate && !(b instanceof WDDuree)) {
			return ((WDDate) a).plusJours(-b.getInt());
		}
		if (a instanceof WDDateHeure && b instanceof WDDateHeure) {
			return new WDDuree(((WDDateHeure) a).millisecondesDepuis((WDDateHeure) b));
		}
		return calcul(a, b, '-');
	}

	static WDObjet mult(WDObjet a, WDObjet b) {
		return calcul(a, b, '*');
	}

	static WDObjet div(WDObjet a, WDObjet b) {
		return calcul(a, b, '/');
	}

	/** 1 integer, 2 big integer, 3 currency, 4 decimal, 5 real. */
	private static int rang(WDObjet o) {
		if (o instanceof WDReel || o instanceof WDDuree) {
			return o instanceof WDReel ? 5 : 2;
		}
		if (o instanceof WDMonetaire) {
			return 3;
		}
		if (o instanceof WDNumerique) {
			return 4;
		}
		if (o instanceof WDEntier8) {
			return 2;
		}
		if (o.isNumerique()) {
			return 1;
		}
		String s = o.getString().trim();
		return s.contains(".") || s.contains(",") || s.contains("e") || s.contains("E") ? 4 : 2;
	}

	private static WDObjet calcul(WDObjet a, WDObjet b, char op) {
		int rang = Math.max(rang(a), rang(b));
		if (rang == 5 || op == '/' && rang < 3) {
			double x = a.getDouble();
			double y = b.getDouble();
			double r = op == '+' ? x + y : op == '-' ? x - y : op == '*' ? x * y : x / y;
			return new WDReel(r);
		}
		BigDecimal x = a.getBigDecimal();
		BigDecimal y = b.getBigDecimal();
		BigDecimal r;
		switch (op) {
			case '+': r = x.add(y); break;
			case '-': r = x.subtract(y); break;
			case '*': r = x.multiply(y); break;
			default: r = x.divide(y, MathContext.DECIMAL128); break;
		}
		if (rang == 4) {
			return new WDNumerique(r);
		}
		if (rang == 3) {
			return new WDMonetaire(r);
		}
		long l = r.longValue();
		if (rang == 1 && l == (int) l) {
			return new WDEntier4((int) l);
		}
		return new WDEntier8(l);
	}

	/** Negative, zero or positive. Numbers compare by value, other kinds by their text. */
	static int compare(WDObjet a, WDObjet b) {
		boolean nulA = !a.isNotNull();
		boolean nulB = !b.isNotNull();
		if (nulA || nulB) {
			if (nulA && nulB) {
				return 0;
			}
			String autre = nulA ? b.getString() : a.getString();
			int c = autre.isEmpty() || autre.equals("0") ? 0 : 1;
			return nulA ? -c : c;
		}
		if ((a.isNumerique() || b.isNumerique()) && !estTemps(a) && !estTemps(b)) {
			return a.getBigDecimal().compareTo(b.getBigDecimal());
		}
		return a.getString().compareTo(b.getString());
	}
}
