// Stand-in for the missing runtime: a duration, held in milliseconds.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDuree extends WDObjet {
	private long millisecondes;

	public WDDuree() {
	}

	public WDDuree(long millisecondes) {
		this.millisecondes = millisecondes;
	}

	@Override
	public long getLong() {
		return millisecondes;
	}

	@Override
	public double getDouble() {
		return millisecondes;
	}

	@Override
	public BigDecimal getBigDecimal() {
		return BigDecimal.valueOf(millisecondes);
	}

	@Override
	public String getString() {
		return Long.toString(millisecondes);
	}

	@Override
	public boolean isNumerique() {
		return true;
	}

	@Override
	public boolean isNotNull() {
		return true;
	}

	@Override
	public void setValeur(WDObjet v) {
		millisecondes = v == null ? 0 : v.getLong();
	}
}
