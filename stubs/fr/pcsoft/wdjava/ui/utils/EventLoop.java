// Stand-in for the missing runtime: runs the main thread's waiting messages while the code waits.
package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.ui.WDAndroid;

public final class EventLoop {
	private EventLoop() {
	}

	/** Runs the next message of the main thread (waiting for one). */
	public static void processEvents() {
		processPendingEvents(1);
	}

	/** Runs that many messages of the main thread, one when the count is not positive. */
	public static void processPendingEvents(int nombre) {
		int[] restant = {Math.max(nombre, 1)};
		WDAndroid.attendre(() -> restant[0]-- <= 0);
	}
}
