package fr.pcsoft.wdjava.compat;

import android.app.Activity;
import android.graphics.Point;
import android.view.WindowManager;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

public class JellyBeanMr1Compat extends JellyBeanCompat
{
	private static final String lookupName = decodeString(toCharBuffer(""));

	/**
	 * Retourne la dimension de l'affichage de l'application, la taille réelle
	 * de l'écran si raw est vrai
	 *
	 * @return La taille de l'affichage
	 */

	@Override
	public Point getDisplaySize(boolean raw)
	{
		if (raw)
		{
			final Point size = new Point();
			final Activity activity = ActivityTracker.getCurrentActivity();
			WindowManager windowManager = null;
			if (activity != null)
			{
				windowManager = activity.getWindowManager();
			}
			else
			{
				windowManager = (WindowManager) AppContext
						.getInstance().getContext()
						.getSystemService(lookupName);
			}
			if (windowManager != null)
			{
				windowManager.getDefaultDisplay().getRealSize(size);
			}
			return (size);
		}
		else
		{
			return super.getDisplaySize(raw);
		}
	}

	// Décode une chaîne masquée par un xor dont la clé tourne sur cinq positions
	private static String decodeString(char[] input)
	{
		for (int i = 0, max = input.length; i < max; ++i)
		{
			final int position = i % 5;
			input[i] ^= (position == 0 ? 57
					: position == 1 ? 31
					: position == 2 ? 20
					: position == 3 ? 110 : 52);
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
			a[0] = (char) (a[0] ^ (char) 52);
		}
		return a;
	}
}
