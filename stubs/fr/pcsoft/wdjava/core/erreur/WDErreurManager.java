// Stand-in for the missing runtime: how the runtime's classes raise errors: a fatal error or an exception of
// the code stops the procedure as WDException; a reported error is non-fatal (ErreurDétectée, ErreurInfo).
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.exception.CodeException;

public final class WDErreurManager {
	private WDErreurManager() {
	}

	public static void raiseError(String message) {
		throw new WDException(message, 0);
	}

	public static void raiseException(CodeException e) {
		throw new WDException(e.getMessage(), e.getCode(), e.getDetail());
	}

	/** An exception that a function could not handle itself, raised as a fatal error. */
	public static void handleError(Exception e) {
		raiseError(e.getMessage());
	}

	/** A fatal error with its details, one a line after the message. */
	public static void raiseErrorWithInfo(String message, String[] infos) {
		raiseError(message + "\n" + String.join("\n", infos));
	}

	public static void reportError(String message) {
		WDContexte.erreurNonFatale(0, message, null);
	}
}
