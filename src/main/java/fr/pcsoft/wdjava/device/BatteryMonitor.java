/*
 * Keeps a static veille flag for charging and one for battery power, and applies the one that
 * matches the current power source to the application and each of its windows. setVeilleMode
 * records the flag for the chosen modes, applies the matching flag, and then keeps a
 * BatteryReceiver registered only while the two flags differ, so that a power change can switch
 * between them. Battery level, charging state and plug state come from the sticky intent returned
 * by registering a null receiver.
 */
package fr.pcsoft.wdjava.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.champs.fenetre.FenetreWindow;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.Iterator;

public class BatteryMonitor
{
	/**
	 * Names used to build intent filters and read extras: entries 0 and 1 feed the receiver
	 * filters, entry 2 the sticky-intent query, and entries 3, 4 and 5 are extra keys read by
	 * getBatteryLevel, isCharging and isPluggedIn.
	 */
	private static final	String					KEYS[]								= {
			decodeChars(encodeChars("")), decodeChars(encodeChars("")),
			decodeChars(encodeChars("")), decodeChars(encodeChars("")),
			decodeChars(encodeChars("")), decodeChars(encodeChars(""))
	};

	/**
	 * Flag applied while charging; it and batteryVeille both start true, so no receiver is needed
	 * until one of them changes.
	 */
	static boolean							chargingVeille						= true;
	static boolean							batteryVeille						= true;
	/**
	 * Non-null only between registerBatteryReceiver and unregisterReceiver; the one instance is
	 * registered for two filters.
	 */
	private static BroadcastReceiver		receiver							= null;

	private static final int				MODE_CHARGING						= 1;
	private static final int				MODE_BATTERY						= 2;

	public static final int					MODE_ON								= 1;
	public static final int					MODE_OFF							= 2;
	/**
	 * Equals 3, so setVeilleMode sets both flags; MODE_ON (1) matches the MODE_CHARGING bit and
	 * MODE_OFF (2) the MODE_BATTERY bit.
	 */
	public static final int					MODE_FULL							= MODE_ON | MODE_OFF;

	public static final int					EXTRA_OFFSET						= 4;

	/**
	 * Does nothing when the application already holds the wanted state. Otherwise it pushes the
	 * state to every window and then records it on the application, so the next comparison sees
	 * the new value. The cast assumes each FenetreWindow is a WDFenetre.
	 */
	private static final void applyVeille(boolean bVeilleActive)
	{
		AppContext pApp = AppContext.getInstance();
		if (bVeilleActive != pApp.isVeilleActive())
		{
			Iterator<FenetreWindow> listFenetre = pApp.getFenetres();
			WDFenetre pFenetreActuelle = null;
			while (listFenetre.hasNext())
			{
				pFenetreActuelle = (WDFenetre) listFenetre.next();
				pFenetreActuelle.setVeilleActive(bVeilleActive);
			}
			pApp.setVeilleActive(bVeilleActive);
		}
	}

	/**
	 * From Marshmallow on, asks BatteryManager directly and returns false when the service is
	 * null. Before that, it reads KEYS[5]: value 1 gives true, and value 2 is read again and gives
	 * true unless it is 3 or 4. Because the extra is present, the second read also returns 2, so
	 * that case yields true. Any other value, including the -1 default, gives false.
	 */
	@SuppressWarnings("deprecation")
	public static boolean isCharging(Context context)
	{
		if (PlatformUtils.isAtLeast(AndroidVersion.MARSHMALLOW))
		{
			BatteryManager battery = context.getSystemService(BatteryManager.class);
			if (battery != null)
				return battery.isCharging();
			return false;
		}
		// A null receiver registers nothing and only returns the current sticky intent.
		Intent batteryIntent = context.registerReceiver(null, new IntentFilter(KEYS[2]));
		int value = batteryIntent.getIntExtra(KEYS[5], -1);
		if (value == 2)
		{
			int recheckedValue = batteryIntent.getIntExtra(KEYS[5], 1);
			return recheckedValue != 3 && recheckedValue != 4;
		}
		return value == 1;
	}

	/**
	 * Clearing the field lets registerBatteryReceiver register again later.
	 */
	private static final void unregisterReceiver(Context context)
	{
		if (receiver != null)
		{
			context.unregisterReceiver(receiver);
			receiver = null;
		}
	}

	/**
	 * Example: setVeilleMode(false, MODE_BATTERY) while charging leaves chargingVeille true and
	 * applies true; because the flags now differ, it registers the receiver.
	 */
	public static final void setVeilleMode(boolean bVeilleActive, int modeFlag)
	{
		if ((modeFlag & MODE_BATTERY) > 0)
			batteryVeille = bVeilleActive;
		if ((modeFlag & MODE_CHARGING) > 0)
			chargingVeille = bVeilleActive;

		Context pContext = null;

		pContext = AppContext.getInstance().getContext();

		// Only the flag for the current power source takes effect now.
		bVeilleActive = isCharging(pContext) ? chargingVeille : batteryVeille;
		applyVeille(bVeilleActive);

		if (chargingVeille != batteryVeille)
			registerBatteryReceiver(pContext);
		else
			unregisterReceiver(pContext);
	}

	/**
	 * The null check prevents a second registration; one instance listens to both KEYS[0] and
	 * KEYS[1].
	 */
	private static final void registerBatteryReceiver(Context context)
	{
		if (receiver == null)
		{
			receiver = new BatteryReceiver();
			context.registerReceiver(receiver, new IntentFilter(KEYS[0]));
			context.registerReceiver(receiver, new IntentFilter(KEYS[1]));
		}
	}

	/**
	 * Returns a percentage rounded up: level 37 of scale 50 gives 74, and level 1 of scale 3 gives
	 * ceil(33.33) = 34.
	 */
	public static final int getBatteryLevel() throws DeviceException
	{
		Context context = AppContext.getInstance().getContext();

		Intent batteryIntent = context.registerReceiver(null, new IntentFilter(KEYS[2]));

		int level = batteryIntent.getIntExtra(KEYS[4], -1);
		int scale = batteryIntent.getIntExtra(KEYS[3], -1);

		// A missing level (-1) or a scale of zero or below ends in DeviceException instead of a
		// division.
		if (level >= 0 && scale > 0)
		{
			return (int) Math.ceil((level / (float) scale) * 100);
		}
		throw new DeviceException("");
	}

	public static final boolean isPluggedIn()
	{
		Context context = AppContext.getInstance().getContext();
		Intent batteryIntent = context.registerReceiver(null, new IntentFilter(KEYS[2]));
		// A missing extra reads as -1 and gives false.
		return batteryIntent.getIntExtra(KEYS[5], -1) == 1;
	}

	/**
	 * XORs the first character with a fixed mask when the input is shorter than two characters;
	 * otherwise it returns the characters unchanged.
	 */
	private static char[] encodeChars(String value)
	{
		char[] sTxt = value.toCharArray();
		if (sTxt.length < 2)
			sTxt[0] ^= 0x5F;
		return sTxt;
	}

	/**
	 * XORs each character in place with a key that cycles through five values by index, then
	 * interns the result so equal strings share one instance.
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
					ch = 84;// T
					break;
				case 1:
					ch = 114;// r
					break;
				case 2:
					ch = 11;
					break;
				case 3:
					ch = 49;// 1
					break;
				default:
					ch = 95;// _
			}
			value[i] = (char) (value[i] ^ ch);
			i++;
		}
		return (new String(value)).intern();
	}
}
