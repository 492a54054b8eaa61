package fr.pcsoft.wdjava.compat;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

public class IceCreamSandwichCompat extends HoneycombCompat
{

	private static final String[] lookupNames = {
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer(""))
	};

	/**
	 * Retourne la dimension de l'affichage de l'application
	 *
	 * @return La taille de l'affichage
	 */

	@SuppressWarnings("unused")
	@Override
	public Point getDisplaySize(boolean raw)
	{
		final Point size = new Point();
		final Activity activity = ActivityTracker.getCurrentActivity();
		if (activity != null)
		{
			final Display display = activity.getWindowManager()
					.getDefaultDisplay();
			if (raw)
			{
				// Taille brute lue par réflexion, repli sur la taille de base en cas d'échec
				try
				{
					size.x = ((Integer) Display.class.getMethod(
							lookupNames[0])
							.invoke(display)).intValue();
					size.y = ((Integer) Display.class.getMethod(
							lookupNames[1])
							.invoke(display)).intValue();
				}
				catch (Exception e)
				{
					Assertions
							.reportException(lookupNames[2], e);
					return super.getDisplaySize(raw);
				}
			}
			else
			{
				display.getSize(size);
			}
		}
		return (size);
	}

	// Décode une chaîne masquée par un xor dont la clé tourne sur cinq positions
	private static String decodeString(char[] input)
	{
		for (int i = 0, max = input.length; i < max; ++i)
		{
			final int position = i % 5;
			input[i] ^= (position == 0 ? 52
					: position == 1 ? 103
					: position == 2 ? 101
					: position == 3 ? 42 : 28);
		}
		return new String(input).intern();
	}

	private static char[] toCharBuffer(String toCopy)
	{
		final char[] a = toCopy.toCharArray();
		// Les chaînes de moins de deux caractères reçoivent un xor
		// supplémentaire sur leur premier caractère
		if (a.length < 2)
		{
			a[0] = (char) (a[0] ^ (char) 28);
		}
		return a;
	}

	@Override
	public final boolean canScrollVertically(View v, int direction)
	{
		return v.canScrollVertically(direction);
	}

	@Override
	public final boolean canScrollHorizontally(View v, int direction)
	{
		return v.canScrollHorizontally(direction);
	}
}
