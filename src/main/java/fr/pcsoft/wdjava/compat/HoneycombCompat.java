/*
 * Implements the features ApiCompat marks with HONEYCOMB: view layer types, mutable bitmap
 * options, layout transitions, finishing on outside touch, and running AsyncTask on the thread
 * pool.
 */
package fr.pcsoft.wdjava.compat;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.exception.SourceException;

public class HoneycombCompat extends GingerbreadCompat
{
	/**
	 * Copies of the View layer constants, so the enable methods below name the type they set.
	 */
	public static final int LAYER_TYPE_NONE = View.LAYER_TYPE_NONE;
	public static final int LAYER_TYPE_SOFTWARE = View.LAYER_TYPE_SOFTWARE;
	public static final int LAYER_TYPE_HARDWARE = View.LAYER_TYPE_HARDWARE;

	@Override
	public void setInMutable(BitmapFactory.Options opts, boolean inmutable)
			throws SourceException
	{
		opts.inMutable = inmutable;
	}

	@Override
	public void enableHardwareLayer(View v)
	{
		v.setLayerType(LAYER_TYPE_HARDWARE, null);
	}

	@Override
	public void enableSoftwareLayer(View v)
	{
		v.setLayerType(LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	public int getLayerType(View view) throws SourceException
	{
		return (view.getLayerType());
	}

	@Override
	public void setLayerType(View view, int layerType, Paint paint)
			throws SourceException
	{
		view.setLayerType(layerType, paint);
	}

	@Override
	public void enableLayoutTransition(ViewGroup viewgroup)
	{
		// An existing transition is kept with its settings, so calling this again changes nothing.
		if (viewgroup.getLayoutTransition() == null)
		{
			viewgroup.setLayoutTransition(new LayoutTransition());
		}
	}

	@Override
	public void disableLayoutTransition(ViewGroup viewgroup)
	{
		// Setting null removes any layout change animation from the group.
		viewgroup.setLayoutTransition(null);
	}

	@Override
	public void setFinishOnTouchOutside(Activity activity, boolean pFinish)
	{
		activity.setFinishOnTouchOutside(pFinish);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Object> void executeAsyncTask(
			@SuppressWarnings("rawtypes") AsyncTask asyncTask, T... params)
	{
		// The thread pool executor lets several tasks run at the same time instead of one after
		// another.
		asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
