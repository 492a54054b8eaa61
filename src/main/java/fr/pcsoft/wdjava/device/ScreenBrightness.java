/*
 * Reads and writes the system brightness through Settings.System, with callers using 0–100 and the
 * stored value using 0–255, and mirrors changes on the current window's attributes. setBrightness
 * with BRIGHTNESS_AUTO_VALUE switches to automatic mode and clears the window override; any other
 * value switches to manual mode and stores the scaled level. setAutoBrightness toggles by calling
 * setBrightness with -1, or with the level from getBrightness.
 */
package fr.pcsoft.wdjava.device;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.PermissionException;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ScreenBrightness
{
	/**
	 * Value stored under BRIGHTNESS_MODE_KEY, compared against by isAutoBrightness.
	 */
	private static final int		MODE_BRIGHTNESS_AUTO	= 1;
	public static final int			BRIGHTNESS_AUTO_VALUE	= -1;
	private static final int		MODE_BRIGHTNESS_MANUAL	= 0;
	private static final String		BRIGHTNESS_MODE_KEY		= decodeChars(encodeChars(""));
	/**
	 * Entry 0 tags reported exceptions, entry 1 names the level setting, and entry 2 is the
	 * permission checked before any write.
	 */
	private static final String[]	SETTING_KEYS			= { decodeChars(encodeChars("")),
			decodeChars(encodeChars("")),
			decodeChars(encodeChars("")),
	};

	@SuppressWarnings("deprecation")
	public static final void setBrightness(int value) throws DeviceException
	{
		Context pContext = null;
		pContext = AppContext.getInstance().getContext();
		// Without a context it returns silently, writing nothing and throwing nothing.
		if (pContext == null)
			return;
		try
		{
			AppContext.getInstance().checkPermissions(new String[] { SETTING_KEYS[2] });
		}
		catch (PermissionException e1)
		{
			// A permission failure is rethrown as DeviceException with code 101796 and the
			// original message.
			throw new DeviceException(101796, e1.getMessage());

		}

		ContentResolver cResolver = pContext.getContentResolver();
		WDFenetre pFenetre = WDAppelContexte.getContexte().getCurrentWindow();

		if (value == ScreenBrightness.BRIGHTNESS_AUTO_VALUE)
		{
			// Automatic mode needs FROYO or later; on older SDKs, a value of -1 changes nothing.
			if (PlatformUtils.getSdkVersion() >= AndroidVersion.FROYO.getNumero())
			{
				Settings.System.putInt(cResolver, BRIGHTNESS_MODE_KEY, MODE_BRIGHTNESS_AUTO);
				if (pFenetre != null)
				{
					Window window = pFenetre.getActivite().getWindow();
					WindowManager.LayoutParams wlParams = window.getAttributes();
					wlParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
					window.setAttributes(wlParams);
				}
			}
		}
		else
		{
			// Scales and clamps: 40 gives 102, 150 gives 255, and -5 gives 0.
			value = (int) Math.round(Math.min(255, Math.max(0, value * 2.55)));
			if (PlatformUtils.getSdkVersion() >= AndroidVersion.FROYO.getNumero()) // si la version superieur a 2.2 on bascule en mode manuel
				Settings.System.putInt(cResolver, BRIGHTNESS_MODE_KEY, MODE_BRIGHTNESS_MANUAL);

			Settings.System.putInt(cResolver, SETTING_KEYS[1], value);
			if (pFenetre != null)
			{
				Window window = pFenetre.getActivite().getWindow();
				WindowManager.LayoutParams wlParams = window.getAttributes();
				// The window takes a fraction, so 102 becomes 0.4.
				wlParams.screenBrightness = value / 255f;
				window.setAttributes(wlParams);
				// A new WindowListener is added each time a manual level is set on a window.
				pFenetre.ajouterEcouteurActivite(new WindowListener(pFenetre));
			}
		}
	}

	/**
	 * Does nothing when the mode already matches. Turning auto off reapplies the current level,
	 * which through setBrightness also switches to manual mode.
	 */
	public static final void setAutoBrightness(boolean enabled) throws DeviceException
	{
		boolean bAuto = isAutoBrightness();
		if (enabled == bAuto)
			return;

		if (enabled)
			setBrightness(BRIGHTNESS_AUTO_VALUE);
		else
			setBrightness(getBrightness());
	}

	/**
	 * Converts the stored value to 0–100: 102 gives 40, and 128 gives 50.2, which rounds to 50.
	 * Returns -1 when there is no context or the setting is missing.
	 */
	public static final int getBrightness()
	{
		int value = -1;
		Context pContext = null;
		pContext = AppContext.getInstance().getContext();
		if (pContext == null)
			return -1;
		ContentResolver cResolver = pContext.getContentResolver();
		try
		{
			value = Settings.System.getInt(cResolver, SETTING_KEYS[1]);
			value = (int) Math.round(((value / 255d) * 100d));
		}
		catch (Settings.SettingNotFoundException e)
		{
		}

		return value;
	}

	/**
	 * Returns false before FROYO, without a context, or when the mode setting is missing; the
	 * missing case is reported under SETTING_KEYS[0].
	 */
	public static final boolean isAutoBrightness()
	{
		if (PlatformUtils.getSdkVersion() >= AndroidVersion.FROYO.getNumero())
		{
			Context pContext = null;
			pContext = AppContext.getInstance().getContext();
			if (pContext == null)
				return false;

			ContentResolver cResolver = pContext.getContentResolver();
			try
			{
				return Settings.System.getInt(cResolver, BRIGHTNESS_MODE_KEY) == MODE_BRIGHTNESS_AUTO;
			}
			catch (Settings.SettingNotFoundException e)
			{
				Assertions.reportException(SETTING_KEYS[0], e);
				return false;
			}
		}
		return false;
	}

	/**
	 * XORs the first character with a fixed mask when the input is shorter than two characters;
	 * otherwise it returns the characters unchanged.
	 */
	private static char[] encodeChars(String value)
	{
		char[] sTxt = value.toCharArray();
		if (sTxt.length < 2)
			sTxt[0] ^= 0x30;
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
					ch = 69;// E
					break;
				case 1:
					ch = 10;// LF
					break;
				case 2:
					ch = 89;// Y
					break;
				case 3:
					ch = 28;// FS
					break;
				default:
					ch = 48;// 0
			}
			value[i] = (char) (value[i] ^ ch);
			i++;
		}
		return (new String(value)).intern();
	}
}
