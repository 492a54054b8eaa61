// Stand-in for the missing runtime: the base of the kinds held as a whole number (integers,
// durations, colours).
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDEntier extends WDNombre {
	protected long valeur;

	/** The value that the kind keeps of a whole number (a 4-byte integer keeps its low 32 bits). */
	protected long borner(long v) {
		return v;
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
		valeur = borner(v == null ? 0 : v.getLong());
	}
}
