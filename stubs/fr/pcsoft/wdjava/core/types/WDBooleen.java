// Stand-in for the missing runtime: a boolean; as a number it is 1 or 0, and so as a string.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
	private boolean valeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean valeur) {
		this.valeur = valeur;
	}

	public WDBooleen(int valeur) {
		this.valeur = valeur != 0;
	}

	@Override
	public boolean getBoolean() {
		return valeur;
	}

	@Override
	public String getString() {
		return valeur ? "1" : "0";
	}

	@Override
	public double getDouble() {
		return valeur ? 1 : 0;
	}

	@Override
	public long getLong() {
		return valeur ? 1 : 0;
	}

	@Override
	public BigDecimal getBigDecimal() {
		return valeur ? BigDecimal.ONE : BigDecimal.ZERO;
	}

	@Override
	public byte[] getDonneeBinaire() {
		return getString().getBytes();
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
		valeur = v != null && v.getBoolean();
	}

	@Override
	public void setValeur(boolean v) {
		valeur = v;
	}
}
