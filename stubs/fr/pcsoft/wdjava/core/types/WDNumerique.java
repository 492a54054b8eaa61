// Stand-in for the missing runtime: a decimal number, with its count of digits and of decimals.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDNumerique extends WDNombre {
	private final int decimales;
	private BigDecimal valeur = BigDecimal.ZERO;

	public WDNumerique() {
		this(38, 6);
	}

	public WDNumerique(int chiffres, int decimales) {
		this.decimales = decimales;
	}

	public WDNumerique(BigDecimal valeur) {
		this(valeur, -1);
	}

	/** A value already at its count of decimals (-1: any). */
	protected WDNumerique(BigDecimal valeur, int decimales) {
		this.decimales = decimales;
		this.valeur = valeur;
	}

	@Override
	public String getString() {
		return WDConversion.formater(valeur);
	}

	@Override
	public long getLong() {
		return valeur.longValue();
	}

	@Override
	public double getDouble() {
		return valeur.doubleValue();
	}

	@Override
	public BigDecimal getBigDecimal() {
		return valeur;
	}

	@Override
	public void setValeur(WDObjet v) {
		BigDecimal d = v == null ? BigDecimal.ZERO : v.getBigDecimal();
		valeur = decimales >= 0 ? d.setScale(decimales, RoundingMode.HALF_UP) : d;
	}
}
