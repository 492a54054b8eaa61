// Stand-in for the missing runtime: the base of the string kinds, and a plain string; the text is a Java string.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet {
	protected String valeur = "";

	public WDChaine() {
	}

	public WDChaine(String valeur) {
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public String getString() {
		return valeur;
	}

	@Override
	public double getDouble() {
		return WDConversion.versReel(valeur);
	}

	@Override
	public long getLong() {
		return WDConversion.versDecimal(valeur).longValue();
	}

	@Override
	public BigDecimal getBigDecimal() {
		return WDConversion.versDecimal(valeur);
	}

	@Override
	public boolean getBoolean() {
		return WDConversion.versBooleen(valeur);
	}

	@Override
	public byte[] getDonneeBinaire() {
		return WDConversion.versOctets(valeur);
	}

	@Override
	public boolean isNumerique() {
		return false;
	}

	@Override
	public boolean isNotNull() {
		return true;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? "" : v.getString();
	}

	@Override
	public void setValeur(String v) {
		valeur = v == null ? "" : v;
	}

	/** A string of bytes, one character a byte. */
	public WDChaine(byte[] octets) {
		this(WDConversion.depuisOctets(octets));
	}

	/** The size of the string in bytes. */
	public int getSize() {
		return WDConversion.versOctets(valeur).length;
	}
}
