/*
 * Replaces the no-op transition type methods and the reflective seek bar thumb read with the
 * direct platform calls.
 */
package fr.pcsoft.wdjava.compat;

import android.animation.LayoutTransition;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

public class JellyBeanCompat extends IceCreamSandwichCompat
{

	@Override
	public void disableTransitionType(LayoutTransition layoutTransition,
			int transitionType)
	{
		layoutTransition.disableTransitionType(transitionType);
	}

	@Override
	public void enableTransitionType(LayoutTransition layoutTransition,
			int transitionType)
	{
		layoutTransition.enableTransitionType(transitionType);
	}

	@Override
	public Drawable getSeekBarThumb(SeekBar sbar)
	{
		// getThumb returns the thumb directly, with no reflection and no reported failure.
		return (sbar.getThumb());
	}
}
