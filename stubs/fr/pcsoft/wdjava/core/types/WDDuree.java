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

	/** A duration written as its digits: hours, then 2 of minutes, 2 of seconds, 3 of milliseconds. */
	public WDDuree(String duree) {
		String d = String.format("%7s", duree.trim()).replace(' ', '0');
		int n = d.length();
		millisecondes = Long.parseLong(d.substring(n - 3)) + 1000 * (Long.parseLong(d.substring(n - 5, n - 3))
				+ 60 * (Long.parseLong(d.substring(n - 7, n - 5)) + 60 * Long.parseLong("0" + d.substring(0, n - 7))));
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
