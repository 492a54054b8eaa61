// Stand-in for the missing runtime: an 8-byte integer.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDNombre {
	private long valeur;

	public WDEntier8() {
	}

	public WDEntier8(long valeur) {
		this.valeur = valeur;
	}

	public WDEntier8(WDObjet valeur) {
		setValeur(valeur);
	}

	@Override
	public String getString() {
		return Long.toString(valeur);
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
		valeur = v == null ? 0 : v.getLong();
	}

	@Override
	public void setValeur(long v) {
		valeur = v;
	}
}
