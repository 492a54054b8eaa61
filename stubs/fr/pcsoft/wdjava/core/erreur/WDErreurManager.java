// Stand-in for the missing runtime: the errors that the runtime's functions raise.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDContexte;

public final class WDErreurManager {
	private WDErreurManager() {
	}

	/** A fatal error: the code stops here, and its exception handling runs. */
	public static void raiseError(String message) {
		throw new WDException(message, 0);
	}

	/** A non-fatal error: ErreurDétectée is set (and handled as the running code asked); the function then returns its failure value. */
	public static void signalError(String message) {
		WDContexte.erreurNonFatale(0, message, null);
	}
}
