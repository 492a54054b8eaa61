// Stand-in for the missing runtime: the base of the runtime's tasks that start a piece of work (an
// activity for its result, a sensor, a message to send) whose result arrives later, and wait for it.
// WaitableTask, BlockingTask and TimeoutTask are this base under the names their callers import.
package fr.pcsoft.wdjava.core.utils;

import android.os.Looper;

import fr.pcsoft.wdjava.ui.WDAndroid;

public abstract class ResultTask<T> {
	private Object result;
	private Exception error;
	private boolean finished;

	/** Starts the work; whoever gets its outcome calls setResult or setError, then finish. */
	protected abstract void execute();

	/** Starts the work and waits for its end; throws the error that the work set. */
	public void executeAndWait() throws Exception {
		execute();
		await();
		if (error != null) {
			throw error;
		}
	}

	/** Waits for finish: on the main thread, the thread's messages (the broadcasts, the sensors) run meanwhile. */
	protected void await() throws InterruptedException {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			WDAndroid.attendre(this::isFinished);
			return;
		}
		synchronized (this) {
			while (!finished) {
				wait();
			}
		}
	}

	protected void setResult(Object result) {
		this.result = result;
	}

	protected void setError(Exception error) {
		this.error = error;
	}

	public synchronized void finish() {
		finished = true;
		notifyAll();
	}

	public synchronized boolean isFinished() {
		return finished;
	}

	public Exception getException() {
		return error;
	}

	@SuppressWarnings("unchecked")
	public T getResult() {
		return (T) result;
	}
}
