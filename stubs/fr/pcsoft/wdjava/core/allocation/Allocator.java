// Stand-in for the missing runtime: values made for the runtime's classes.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.types.WDChaine;

public final class Allocator {
	private Allocator() {
	}

	/** A string value of the text. */
	public static WDChaine orthogonaliser(String texte) {
		return new WDChaine(texte);
	}
}
