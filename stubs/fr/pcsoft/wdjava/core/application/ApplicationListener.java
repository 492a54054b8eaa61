// Stand-in for the missing runtime: a task that the application's events run.
package fr.pcsoft.wdjava.core.application;

public abstract class ApplicationListener {
	public void onEvent() {
	}

	/** The application frees what it keeps in caches. */
	public void clearCache() {
	}
}
