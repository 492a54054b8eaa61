// Stand-in for the missing runtime: a 4-byte integer.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDNombre {
	private int valeur;

	public WDEntier4() {
	}

	public WDEntier4(int valeur) {
		this.valeur = valeur;
	}

	public WDEntier4(WDObjet valeur) {
		setValeur(valeur);
	}

	@Override
	public String getString() {
		return Integer.toString(valeur);
	}

	@Override
	public int getInt() {
		return valeur;
	}

	@Override
	public long getLong() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public BigDecimal getBigDecimal() {
		return BigDecimal.valueOf(valeur);
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? 0 : (int) v.getLong();
	}

	@Override
	public void setValeur(int v) {
		valeur = v;
	}
}
