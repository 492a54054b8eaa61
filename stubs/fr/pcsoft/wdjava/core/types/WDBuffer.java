// Stand-in for the missing runtime: a buffer of bytes; as a string it reads as windows-1252.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet {
	private byte[] valeur = new byte[0];

	public WDBuffer() {
	}

	public WDBuffer(byte[] valeur) {
		this.valeur = valeur == null ? new byte[0] : valeur;
	}

	public WDBuffer(String valeur) {
		this.valeur = WDConversion.versOctets(valeur);
	}

	@Override
	public byte[] getDonneeBinaire() {
		return valeur;
	}

	@Override
	public String getString() {
		return WDConversion.depuisOctets(valeur);
	}

	@Override
	public double getDouble() {
		return WDConversion.versReel(getString());
	}

	@Override
	public BigDecimal getBigDecimal() {
		return WDConversion.versDecimal(getString());
	}

	@Override
	public boolean getBoolean() {
		return WDConversion.versBooleen(getString());
	}

	@Override
	public boolean isNotNull() {
		return true;
	}

	@Override
	public void setValeur(WDObjet v) {
		valeur = v == null ? new byte[0] : v.getDonneeBinaire().clone();
	}

	@Override
	public void setValeur(byte[] v) {
		valeur = v == null ? new byte[0] : v;
	}

	@Override
	public WDObjet getClone() {
		return new WDBuffer(valeur.clone());
	}

	@Override
	public boolean isMemoBinaire() {
		return true;
	}
}
