// Stand-in for the missing runtime: an 8-byte real.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDNombre {
	private double valeur;

	public WDReel() {
	}

	public WDReel(double valeur) {
		this.valeur = valeur;
	}

	@Override
	public String getString() {
		return WDConversion.formater(valeur);
	}

	@Override
	public long getLong() {
		return (long) valeur;
	}

	@Override
	public double getDouble() {
		return valeur;
	}

	@Override
	public BigDecimal getBigDecimal() {
		return new BigDecimal(Double.toString(valeur));
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? 0 : v.getDouble();
	}

	@Override
	public void setValeur(double v) {
		valeur = v;
	}
}
