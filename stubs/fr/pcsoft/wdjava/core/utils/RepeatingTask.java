// Stand-in for the missing runtime: work done again and again on the main thread, at an interval
// (ms), until it is stopped.
package fr.pcsoft.wdjava.core.utils;

import android.os.Handler;
import android.os.Looper;

public abstract class RepeatingTask implements Runnable {
	private final int intervalle;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean enCours;

	public RepeatingTask(int intervalle) {
		this.intervalle = intervalle;
	}

	public abstract void doTask();

	/** After the last time, once stopped. */
	protected void onFinish() {
	}

	public void start() {
		startDelayed(0);
	}

	public void startDelayed(int delai) {
		enCours = true;
		handler.postDelayed(this, delai);
	}

	@Override
	public void run() {
		if (enCours) {
			doTask();
		}
		if (enCours) {
			handler.postDelayed(this, intervalle);
		}
	}

	public void stop() {
		if (enCours) {
			enCours = false;
			handler.removeCallbacks(this);
			onFinish();
		}
	}

	public boolean isRunning() {
		return enCours;
	}
}
