/*
 * ApplicationListener that, when its event fires, asks SensorRegistry to refresh its sensors. Any
 * DeviceException is reported through Assertions under LOG_TAG instead of propagating to the
 * caller.
 */
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.application.ApplicationListener;
import fr.pcsoft.wdjava.core.debug.Assertions;

final class SensorStartTask extends ApplicationListener
{
	private static	final	String		LOG_TAG	= decodeChars(encodeChars(""));

	@Override
	public void onEvent()
	{
		try
		{
			SensorRegistry.refreshSensors();
		}
		catch (DeviceException e)
		{
			// Reporting instead of rethrowing lets onEvent return normally after a failed refresh.
			Assertions.reportException(LOG_TAG, e);
		}
	}

	/**
	 * XORs the first character with a fixed mask when the input is shorter than two characters.
	 */
	private static char[] encodeChars(String value)
	{
		char[] sTxt = value.toCharArray();
		if (sTxt.length < 2)
			sTxt[0] ^= 0x44;
		return sTxt;
	}

	/**
	 * XORs each character in place with a five-value key chosen by index, then interns the result.
	 */
	private static String decodeChars(char[] value)
	{
		int iLen = value.length;
		char ch = 0;
		int i = 0;
		while (iLen > i)
		{
			switch (i % 5)
			{
				case 0:
					ch = 49;// 1
					break;
				case 1:
					ch = 2;// STX
					break;
				case 2:
					ch = 124;// |
					break;
				case 3:
					ch = 11;
					break;
				default:
					ch = 68;// D
			}
			value[i] = (char) (value[i] ^ ch);
			i++;
		}
		return (new String(value)).intern();
	}
}
