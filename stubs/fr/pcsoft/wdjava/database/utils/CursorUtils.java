// Stand-in for the missing runtime: helpers on Android cursors.
package fr.pcsoft.wdjava.database.utils;

import android.database.Cursor;

public final class CursorUtils {
	private CursorUtils() {
	}

	public static void close(Cursor curseur) {
		if (curseur != null && !curseur.isClosed()) {
			curseur.close();
		}
	}
}
