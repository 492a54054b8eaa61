// Stand-in for the missing runtime: a 4-byte integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDEntier {
	public WDEntier4() {
	}

	public WDEntier4(int valeur) {
		this.valeur = valeur;
	}

	public WDEntier4(long valeur) {
		this.valeur = borner(valeur);
	}

	public WDEntier4(WDObjet valeur) {
		setValeur(valeur);
	}

	public WDEntier4(String valeur) {
		setValeur(valeur);
	}

	@Override
	protected long borner(long v) {
		return (int) v;
	}

	@Override
	public int getInt() {
		return (int) valeur;
	}

	@Override
	public void setValeur(int v) {
		valeur = v;
	}
}
