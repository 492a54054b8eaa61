// Stand-in for the missing runtime: the placeholder that a variable holds before it is allocated.
package fr.pcsoft.wdjava.core;

public final class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {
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
	public void setValeur(WDObjet valeur) {
		throw new fr.pcsoft.wdjava.core.erreur.WDException("Variable non allouée", 0);
	}
}
