// Stand-in for the missing runtime: the language's type codes, as the generated code passes them, and a new value of each.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDTypeWL {
	public static final int BOOLEEN = 1;
	public static final int ENTIER = 8;
	public static final int MONETAIRE = 10;
	public static final int CHAINE = 16;
	public static final int CHAINE_ANSI = 19;
	public static final int BUFFER = 28;

	private WDTypeWL() {
	}

	public static WDObjet creer(int type) {
		switch (type) {
			case BOOLEEN: return new WDBooleen();
			case ENTIER: return new WDEntier4();
			case MONETAIRE: return new WDMonetaire();
			case CHAINE_ANSI: return new WDChaineA();
			case BUFFER: return new WDBuffer();
			default: return new WDChaineU();
		}
	}

	/** True when a value of this kind can stand for a parameter of the type without a copy. */
	public static boolean compatible(WDObjet v, int type) {
		WDObjet valeur = v.getValeur();
		switch (type) {
			case BOOLEEN: return valeur instanceof WDBooleen;
			case ENTIER:
			case MONETAIRE: return valeur instanceof WDNombre;
			case BUFFER: return valeur instanceof WDBuffer;
			default: return valeur instanceof WDChaine;
		}
	}
}
