// Stand-in for the missing runtime: makes the runtime's values: an allocator makes new objects of one class; the
// static members make values of the plain types.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.types.WDChaine;

public interface Allocator<T> {
	/** A new object. */
	T allocate();

	/** A string value of the text. */
	static WDChaine orthogonaliser(String texte) {
		return new WDChaine(texte);
	}
}
