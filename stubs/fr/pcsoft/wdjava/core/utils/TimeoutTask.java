// Stand-in for the missing runtime: a ResultTask that gives up after a delay (its error then has the
// code 100000), and that can hand its end to a procedure instead of being waited for.
package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.exception.CodeException;

public abstract class TimeoutTask<T> extends ResultTask<T> {
	private int timeout;
	private WDCallback callback;

	/** The delay in milliseconds. */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/** How a synchronous wait shows itself; the stand-in shows nothing. */
	public void setMode(int mode) {
	}

	public void setMessage(String message) {
	}

	/** Starts the work and returns; onFinish runs when it ends or times out, with getCallback set. */
	public void executeAsync(WDCallback callback) {
		this.callback = callback;
		execute();
		new Handler(Looper.getMainLooper()).postDelayed(this::expire, timeout);
	}

	@Override
	protected void await() throws InterruptedException {
		new Handler(Looper.getMainLooper()).postDelayed(this::expire, timeout);
		super.await();
	}

	private void expire() {
		if (!isFinished()) {
			setError(new CodeException("Timeout", 100000));
			finish();
		}
	}

	@Override
	public void finish() {
		synchronized (this) {
			if (isFinished()) {
				return;
			}
			super.finish();
		}
		onFinish();
	}

	/** Runs once, when the work ends or times out. */
	protected void onFinish() {
	}

	public boolean hasFailed() {
		return getException() != null;
	}

	public boolean isAsynchronous() {
		return callback != null;
	}

	public WDCallback getCallback() {
		return callback;
	}
}
