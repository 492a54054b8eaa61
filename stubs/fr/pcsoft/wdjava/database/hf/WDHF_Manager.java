// Stand-in for the missing runtime: the HF engine's handling of the failures of its sessions: each is the
// procedure's error.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.jni.WDJNIException;

public final class WDHF_Manager {
	private WDHF_Manager() {
	}

	public static void traiterExceptionJNI(WDJNIException e, DatabaseSession session) {
		WDErreurManager.raiseError(e.getMessage());
	}

	/** The session's last error. */
	public static void traiterErreurNative(DatabaseSession session) {
		WDErreurManager.raiseError(session.describeCode(session.getErrorCode()));
	}

	/** Goes back to an earlier walk of a file (DbTable.changePath); the stand-in keeps none. */
	public static void restorePath(int mode, int options) {
	}
}
