// Stand-in for the missing runtime: a currency value: a decimal with 6 decimals.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WDMonetaire extends WDNumerique {
	public WDMonetaire() {
		super(38, 6);
	}

	public WDMonetaire(BigDecimal valeur) {
		super(valeur.setScale(6, RoundingMode.HALF_UP), 6);
	}

	public WDMonetaire(double valeur) {
		this(new BigDecimal(Double.toString(valeur)));
	}
}
