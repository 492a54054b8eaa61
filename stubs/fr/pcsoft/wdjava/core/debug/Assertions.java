// Stand-in for the missing runtime: the runtime's internal checks. A failed check is written to the log and the
// code goes on: each caller handles the case itself after the check.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class Assertions {
	private static final String TAG = "WDJava";

	private Assertions() {
	}

	public static void assertFalse(boolean condition, String message) {
		if (condition) {
			Log.w(TAG, message);
		}
	}

	public static void assertNull(Object o, String message) {
		assertFalse(o != null, message);
	}

	public static void assertTrue(boolean condition, String message) {
		assertFalse(!condition, message);
	}

	public static void assertNotNull(Object o, String message) {
		assertFalse(o == null, message);
	}

	public static void assertGreaterOrEqual(long valeur, long minimum, String message) {
		assertFalse(valeur < minimum, message);
	}

	public static void assertNotEquals(long valeur, long autre, String message) {
		assertFalse(valeur == autre, message);
	}

	public static void fail(String message, Throwable cause) {
		Log.w(TAG, message, cause);
	}

	public static void reportException(String message, Throwable e) {
		Log.w(TAG, message, e);
	}

	public static void assertGreater(long valeur, long minimum, String message) {
		assertFalse(valeur <= minimum, message);
	}

	public static void assertInstanceOf(Object o, Class<?> classe, String message) {
		assertFalse(!classe.isInstance(o), message);
	}

	public static void fail(String message) {
		Log.w(TAG, message);
	}

	public static void assertSame(Object o, Object attendu, String message) {
		assertFalse(o != attendu, message);
	}

	public static void assertEquals(long attendu, long valeur, String message) {
		assertFalse(attendu != valeur, message);
	}
}
