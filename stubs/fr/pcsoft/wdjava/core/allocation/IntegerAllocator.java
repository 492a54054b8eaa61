// Stand-in for the missing runtime: integer values of the language made for the runtime's classes.
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.types.WDEntier4;

public final class IntegerAllocator {
	private IntegerAllocator() {
	}

	public static WDEntier4 allocate(int valeur) {
		return new WDEntier4(valeur);
	}
}
