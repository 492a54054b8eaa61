/*
 * Replaces the reflective and single pointer fallbacks of ApiCompat with the direct Service,
 * Drawable and MotionEvent calls that later levels inherit.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Notification;
import android.app.Service;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public class EclairCompat extends ApiCompat
{

	@SuppressWarnings("unused")
	@Override
	public void startForegroundCompat(Service pService, int pContentID,
			Notification pNotification)
	{
		pService.startForeground(pContentID, pNotification);
	}

	@SuppressWarnings("unused")
	@Override
	public void stopForegroundCompat(Service pService, int pContentID)
	{
		// The boolean asks Android to remove the notification: an identifier of 3 gives true and
		// removes it, while -1 gives false and keeps it shown.
		pService.stopForeground(pContentID >= 0);
	}

	@Override
	public Drawable cloneDrawable(Drawable.ConstantState constantState,
			Resources resources)
	{
		// Passes the resources along so the new drawable is built against them.
		return constantState.newDrawable(resources);
	}

	@Override
	public int getPointerCount(MotionEvent ev)
	{
		return (ev.getPointerCount());
	}
}
