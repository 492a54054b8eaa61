/*
 * Runs a LoadingJob on a background AsyncTask and, when asked, shows a progress bar while it runs;
 * subclasses decide where the bar is shown or hidden. launch creates the bar and hands the task to
 * ApiCompat for execution. If the executor rejects it, the job runs at once on the calling thread.
 * onPreExecute attaches the bar and doInBackground runs the job and fetches its drawable. Both
 * normal completion and cancellation go through finish, which drops the job and removes the bar.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.compat.ApiCompat;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.utils.UiDimens;

import java.util.concurrent.RejectedExecutionException;

public abstract class LoadingTask extends AsyncTask<Object,Void,Drawable> {
	private static final String LOG_TAG=xorChars(toXorChars(""));
	/**
	 * Created lazily in launch and null whenever no bar is shown.
	 */
	private ProgressBar progressBar=null;
	private LoadingJob task=null;

	public LoadingTask(final LoadingJob task) {
		this.task=task;
	}

	private final void attachProgress() {
		if (progressBar!=null) {
			// A bar that has no parent is passed to hideProgress before showProgress.
			if (progressBar.getParent()==null) {
				hideProgress(progressBar);
			}
			showProgress(progressBar);
		}
	}

	public final void launch(final boolean bDisplayProgress) {
		// The bar is built only once, so a second launch reuses the existing one.
		if (bDisplayProgress && progressBar==null) {
			progressBar=new TaskProgressBar(this, ActivityTracker.getCurrentActivity(), null, android.R.attr.progressBarStyle);
			final int nPadding= UiDimens.defaultPadding;
			progressBar.setPadding(nPadding,nPadding,nPadding,nPadding);
		}
		try {
			ApiCompat.getInstance().executeAsyncTask(this, new Object[0]);
		} catch (java.util.concurrent.RejectedExecutionException ex) {
			// This fallback runs synchronously without onPreExecute, so the bar is never attached
			// and no drawable is fetched.
			task.run();
		}
	}

	@Override
	protected Drawable doInBackground(final Object... objects) {
		if (task==null) {
			return null;
		}
		task.run();
		Drawable drw=null;
		try {
			// Exceptions from getDrawable are reported and give a null result; exceptions from run
			// are not caught here.
			drw=task.getDrawable();
		} catch (Exception ex) {
			Assertions.reportException(LOG_TAG,ex);
		}
		return drw;
	}


	@Override
	protected void onCancelled() {
		finish();
	}

	public final void removeProgress() {
		if (progressBar!=null) {
			if (progressBar.getParent()!=null) {
				((ViewGroup)progressBar.getParent()).removeView(progressBar);
			}
		}
		// The field is cleared even when the bar had no parent, so later refreshProgress calls do
		// nothing.
		progressBar=null;
	}

	@Override
	protected void onPreExecute() {
		attachProgress();
	}

	@Override
	protected void onPostExecute(Drawable d) {
		finish();
	}


	protected abstract void showProgress(final ProgressBar p);

	protected abstract void hideProgress(final ProgressBar p);

	public final void cancelTask() {
		// The bar is removed before cancel(true), and the resulting onCancelled still runs finish.
		removeProgress();
		cancel(true);
	}

	public final String getLabel() {
		// Null once finish has dropped the job.
		return task!=null?task.getLabel():null;
	}

	protected void finish() {
		task=null;
		removeProgress();
	}

	public final void refreshProgress() {
		if (progressBar!=null) {
			showProgress(progressBar);
		}
	}

	// Déchiffre une chaîne masquée par XOR
	private static String xorChars(char[] cipherChars) {
		int length=cipherChars.length;
		for(int i=0;length>i;++i){
			final char c =cipherChars[i];
			final int j=i%5;
			cipherChars[i]=(char)(c^((j!=0)?(j!=1)?(j!=2)?(j!=3)?118:2:97:48:113));
		}
		return (new String(cipherChars)).intern();
	}

	private static char[] toXorChars(String str) {
		char[] c=str.toCharArray();
		if (c.length<2) {
			c[0]=(char)(c[0]^118);
		}
		return c;
	}
}
