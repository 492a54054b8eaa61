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

	/** The text of the named column of the current row; null when the column is missing or empty. */
	public static String getString(Cursor curseur, String colonne) {
		int i = curseur.getColumnIndex(colonne);
		return i < 0 || curseur.isNull(i) ? null : curseur.getString(i);
	}

	/** The number of the named column of the current row; 0 when the column is missing or empty. */
	public static long getLong(Cursor curseur, String colonne) {
		int i = curseur.getColumnIndex(colonne);
		return i < 0 || curseur.isNull(i) ? 0 : curseur.getLong(i);
	}

	public static int getInt(Cursor curseur, String colonne) {
		return (int) getLong(curseur, colonne);
	}

	/** True when the named column of the current row holds a number other than 0. */
	public static boolean getBoolean(Cursor curseur, String colonne) {
		return getLong(curseur, colonne) != 0;
	}
}
