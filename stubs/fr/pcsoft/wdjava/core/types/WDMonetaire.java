// Stand-in for the missing runtime: a currency value: a decimal with 6 decimals.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDMonetaire extends WDNombre {
	private BigDecimal valeur = BigDecimal.ZERO;

	public WDMonetaire() {
	}

	public WDMonetaire(BigDecimal valeur) {
		this.valeur = valeur.setScale(6, RoundingMode.HALF_UP);
	}

	public WDMonetaire(double valeur) {
		this(new BigDecimal(Double.toString(valeur)));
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
		valeur = (v == null ? BigDecimal.ZERO : v.getBigDecimal()).setScale(6, RoundingMode.HALF_UP);
	}
}
