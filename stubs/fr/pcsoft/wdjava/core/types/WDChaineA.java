// Stand-in for the missing runtime: an ANSI string.
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaine {
	public WDChaineA() {
	}

	public WDChaineA(String valeur) {
		super(valeur);
	}
}
