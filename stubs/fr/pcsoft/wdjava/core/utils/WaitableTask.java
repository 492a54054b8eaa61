// Stand-in for the missing runtime: a ResultTask as the speech classes import it.
package fr.pcsoft.wdjava.core.utils;

public abstract class WaitableTask extends ResultTask<Object> {
	/** How the caller waits; the stand-in waits the same way in every mode. */
	public void setWaitMode(int mode) {
	}
}
