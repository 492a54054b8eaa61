// Stand-in for the missing runtime: an 8-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDEntier {
	public WDEntier8() {
	}

	public WDEntier8(long valeur) {
		this.valeur = valeur;
	}

	public WDEntier8(WDObjet valeur) {
		setValeur(valeur);
	}

	@Override
	public void setValeur(long v) {
		valeur = v;
	}
}
