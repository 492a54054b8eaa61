package fr.pcsoft.wdjava.compat;

import android.app.Activity;

import java.lang.reflect.Method;

public class NougatCompat extends LollipopCompat
{
	private static final String lookupName = decodeString(toCharBuffer(""));

	/**
	 * @see fr.pcsoft.wdjava.compat.ApiCompat#isActivityTranslucent(android.app.Activity)
	 */

	@Override
	public boolean isActivityTranslucent(Activity activity)
	{
		boolean res;
		try
		{
			Method m = activity.getClass().getMethod(lookupName);
			res = ((Boolean) m.invoke(activity)).booleanValue();
		}
		catch (Exception e)
		{
			res = false;
		}
		return (res);
	}

	// Décode une chaîne masquée par un xor dont la clé tourne sur cinq positions
	private static String decodeString(char[] input)
	{
		for (int i = 0, max = input.length; i < max; ++i)
		{
			final int position = i % 5;
			input[i] ^= (position == 0 ? 21
					: position == 1 ? 36
					: position == 2 ? 123
					: position == 3 ? 2 : 26);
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
			a[0] = (char) (a[0] ^ (char) 26);
		}
		return a;
	}
}
