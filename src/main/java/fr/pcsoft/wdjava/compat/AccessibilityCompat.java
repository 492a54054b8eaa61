package fr.pcsoft.wdjava.compat;

import android.content.ContentResolver;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.Assertions;

public class AccessibilityCompat extends JellyBeanMr1Compat
{
	private static final String[] lookupNames = {
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer(""))
	};

	@Override
	public boolean isAccessibilityEnabled()
	{
		int settingValue = 0;
		try
		{
			ContentResolver contentResolver = AppContext.getInstance()
					.getContentResolver();
			settingValue = Settings.Secure.getInt(contentResolver,
					lookupNames[1]);
		}
		catch (Settings.SettingNotFoundException e)
		{
			Assertions.reportException(lookupNames[0],
					e);
		}
		return (settingValue != 0);
	}

	// Décode une chaîne masquée par un xor dont la clé tourne sur cinq positions
	private static String decodeString(char[] input)
	{
		for (int i = 0, max = input.length; i < max; ++i)
		{
			final int position = i % 5;
			input[i] ^= (position == 0 ? 120
					: position == 1 ? 54
					: position == 2 ? 85
					: position == 3 ? 69 : 1);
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
			a[0] = (char) (a[0] ^ (char) 1);
		}
		return a;
	}
}
