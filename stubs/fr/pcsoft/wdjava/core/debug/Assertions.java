// Stand-in for the missing runtime: the runtime's internal checks; a failed one is logged and the code goes on.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class Assertions {
	private Assertions() {
	}

	public static void fail(String message, Throwable cause) {
		Log.e("Assertions", message, cause);
	}
}
