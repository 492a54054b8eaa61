// Stand-in for the missing runtime: the value of a procedure that returns nothing, and the Null value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet {
	private final String nom;

	public WDVoid(String nom) {
		this.nom = nom;
	}

	@Override
	public String getString() {
		return "";
	}

	@Override
	public boolean isNotNull() {
		return false;
	}

	@Override
	public void setValeur(WDObjet v) {
		// Null and "no value" keep nothing.
	}

	@Override
	public String toString() {
		return nom;
	}
}
