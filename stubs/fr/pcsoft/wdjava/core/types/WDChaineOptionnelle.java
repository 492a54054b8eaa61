// Stand-in for the missing runtime: the optional string [s] of a concatenation: a + [s] adds s only where a does not end with it.
package fr.pcsoft.wdjava.core.types;

public class WDChaineOptionnelle extends WDChaineU {
	public WDChaineOptionnelle(String valeur) {
		super(valeur);
	}
}
