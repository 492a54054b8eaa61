/*
 * Picks one compatibility object for the running Android version and gives callers a single place
 * to reach platform features that vary between API levels. The subclasses form a chain
 * (EclairCompat, FroyoCompat, GingerbreadCompat, HoneycombCompat and so on up to NougatCompat),
 * and each one overrides only what its level offers directly, inheriting everything else. This
 * base class holds the fallbacks, which do nothing, return a default, throw a SourceException
 * naming the version that brings the feature, or reach the feature through reflection. Callers go
 * through getInstance and never build these objects themselves.
 */
package fr.pcsoft.wdjava.compat;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.AbsSeekBar;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.exception.SourceException;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Couche de compatibilité entre les différentes versions de l'API Android
 */
public class ApiCompat
{
	/**
	 * Stays null until the first getInstance call, then keeps the chosen object for every later
	 * call.
	 */
	private static ApiCompat instance = null;

	/**
	 * Fournit l'instance de compatibilité API correspondant à la version
	 * d'Android
	 *
	 * @return L'instance
	 */

	public static final ApiCompat getInstance()
	{
		// Thresholds are tested from newest to oldest, so the first one met wins: a level at or
		// above JELLY_BEAN_MR1 but below LOLLIPOP gets JellyBeanMr1Compat, which also carries
		// every override from EclairCompat upward.
		if (instance == null)
		{
			final int sdkVersion = PlatformUtils.getSdkVersion();
			if (sdkVersion >= AndroidVersion.NOUGAT.getNumero())
			{
				instance = new NougatCompat();
			}
			else if (sdkVersion >= AndroidVersion.LOLLIPOP.getNumero())
			{
				instance = new LollipopCompat();
			}
			else if (sdkVersion >= AndroidVersion.JELLY_BEAN_MR1.getNumero())
			{
				instance = new JellyBeanMr1Compat();
			}
			else if (sdkVersion >= AndroidVersion.JELLY_BEAN.getNumero())
			{
				instance = new JellyBeanCompat();
			}
			else if (sdkVersion >= AndroidVersion.ICE_CREAM_SANDWICH.getNumero())
			{
				instance = new IceCreamSandwichCompat();
			}
			else if (sdkVersion >= AndroidVersion.HONEYCOMB.getNumero())
			{
				instance = new HoneycombCompat();
			}
			else if (sdkVersion >= AndroidVersion.GINGERBREAD.getNumero())
			{
				instance = new GingerbreadCompat();
			}
			else if (sdkVersion >= AndroidVersion.FROYO.getNumero())
			{
				instance = new FroyoCompat();
			}
			else if (sdkVersion >= AndroidVersion.ECLAIR.getNumero())
			{
				instance = new EclairCompat();
			}
			else
			{
				// Below ECLAIR only the fallbacks of this class apply.
				instance = new ApiCompat();
			}
		}
		return (instance);
	}

	/**
	 * Protected so outside code must go through getInstance while subclasses can still extend this
	 * class.
	 */
	protected ApiCompat()
	{
	}

	/**
	 * Built once when the class loads and read by position: 0 to 2 by the foreground methods, 3 by
	 * isAccessibilityEnabled, 4 and 5 by setPluginStateCompat, 6 and 7 by getSeekBarThumb.
	 */
	private static final String[] lookupNames = {
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer("")),
			decodeString(toCharBuffer(""))
	};

	// Décode une chaîne masquée par un xor dont la clé tourne sur cinq positions
	private static String decodeString(char[] input)
	{
		// The array is changed in place, so each caller passes a fresh buffer; index 7, for
		// instance, has position 2 and is combined with 29.
		for (int i = 0, max = input.length; i < max; ++i)
		{
			final int position = i % 5;
			input[i] ^= (position == 0 ? 66
					: position == 1 ? 52
					: position == 2 ? 29
					: position == 3 ? 125 : 54);
		}
		// intern returns the canonical pooled instance of the decoded text.
		return new String(input).intern();
	}

	private static char[] toCharBuffer(String toCopy)
	{
		final char[] a = toCopy.toCharArray();
		// Les chaînes de moins de deux caractères reçoivent un xor
		// supplémentaire sur leur premier caractère
		if (a.length < 2)
		{
			a[0] = (char) (a[0] ^ (char) 54);
		}
		return a;
	}

	public void initActivity(Activity activity)
	{
	}

	public int getPointerCount(MotionEvent ev)
	{
		// Assumes a single pointer; EclairCompat reports the real count from the event.
		return (1);
	}

	public void setWindowFeature(Window window, int feature)
	{
	}

	@SuppressWarnings("unused")
	public void setFinishOnTouchOutside(Activity activity, boolean pFinish)
	{
	}

	public File getCacheDirectory(Context context)
	{
		// Callers must accept null here; FroyoCompat returns the external cache directory instead.
		return (null);
	}

	public boolean isActivityTranslucent(Activity activity)
	{
		return (false);
	}

	public boolean canScrollVertically(View v, int direction)
	{
		return (false);
	}

	public boolean canScrollHorizontally(View v, int direction)
	{
		return (false);
	}

	public String getExternalStoragePath() throws SourceException
	{
		return Environment.getExternalStorageDirectory().getPath();
	}

	public String getNativeLibraryDir() throws SourceException
	{
		// The version carried by the exception is the one from which GingerbreadCompat supplies
		// the path.
		throw new SourceException(AndroidVersion.GINGERBREAD);
	}

	public Drawable cloneDrawable(Drawable.ConstantState constantState,
			Resources resources)
	{
		// The resources argument is ignored at this level; EclairCompat passes it to newDrawable.
		return constantState.newDrawable();
	}

	/**
	 * Retourne la dimension de l'affichage de l'application
	 *
	 * @return La taille de l'affichage
	 */

	@SuppressWarnings("unused")
	public Point getDisplaySize(boolean raw)
	{
		// With no current activity the point stays at 0,0 and is returned as is.
		final Point size = new Point();
		final Activity activity = ActivityTracker.getCurrentActivity();
		if (activity != null)
		{
			final DisplayMetrics metrics = new DisplayMetrics();
			// The size comes from the default display of the current activity's window, filled
			// into fresh metrics.
			activity.getWindowManager().getDefaultDisplay()
					.getMetrics(metrics);
			size.x = metrics.widthPixels;
			size.y = metrics.heightPixels;
		}

		return (size);
	}

	public void enableHardwareLayer(View v)
	{
	}

	public void enableSoftwareLayer(View v)
	{
	}

	public int getLayerType(View view) throws SourceException
	{
		// HoneycombCompat replaces this and the other methods that throw with HONEYCOMB.
		throw new SourceException(AndroidVersion.HONEYCOMB);
	}

	@SuppressWarnings("unused")
	public void setLayerType(View view, int layerType, Paint paint)
			throws SourceException
	{
		throw new SourceException(AndroidVersion.HONEYCOMB);
	}

	public void enableLayoutTransition(ViewGroup viewgroup)
	{
	}

	@SuppressWarnings("unused")
	public void disableLayoutTransition(ViewGroup viewgroup)
	{
	}

	@SuppressWarnings("unused")
	public void enableTransitionType(LayoutTransition layoutTransition,
			int transitionType)
	{
	}

	@SuppressWarnings("unused")
	public void disableTransitionType(LayoutTransition layoutTransition,
			int transitionType)
	{
	}

	@SuppressWarnings("unused")
	public void setInMutable(BitmapFactory.Options opts, boolean inmutable)
			throws SourceException
	{
		throw new SourceException(AndroidVersion.HONEYCOMB);
	}

	/**
	 * Retourne le curseur de la barre de défilement, lu par réflexion
	 *
	 * @return Le curseur ou null en cas d'échec
	 */

	public Drawable getSeekBarThumb(SeekBar sbar)
	{
		// Reads a declared field of AbsSeekBar by reflection; setAccessible lets the read go
		// through whatever its access modifier, and any failure is reported and leaves null as the
		// result.
		Drawable res = null;
		try
		{
			Field f = AbsSeekBar.class
					.getDeclaredField(lookupNames[6]);
			f.setAccessible(true);
			res = (Drawable) f.get(sbar);
		}
		catch (Exception e)
		{
			Assertions.reportException(
					lookupNames[7], e);
		}
		return (res);
	}

	public boolean isAccessibilityEnabled()
	{
		// TextUtils.isEmpty is true for null as well as for an empty string, so a missing setting
		// counts as disabled.
		String settingValue = Settings.Secure.getString(AppContext.getInstance().getContentResolver(),
				lookupNames[3]);

		return !TextUtils.isEmpty(settingValue);
	}

	/**
	 * Exécute une tache en background à partir d'une classe {@link AsyncTask}
	 *
	 * @param <T>
	 *            Le type de paramètre de la tache
	 * @param asyncTask
	 *            La tache
	 * @param params
	 *            Les paramètres de la tache
	 */

	@SuppressWarnings("unchecked")
	public <T> void executeAsyncTask(
			@SuppressWarnings("rawtypes") AsyncTask asyncTask, T... params)
	{
		// execute follows the platform's default dispatch; HoneycombCompat sends tasks to the
		// thread pool executor instead.
		asyncTask.execute(params);
	}

	/**
	 * Gère la compatibilité de la méthode <code>startForeground</code> du
	 * service
	 *
	 * @param pService
	 *            L'instance du service
	 * @param pContentID
	 *            L'identifiant de la notification
	 * @param pNotification
	 *            La notification à envoyer au premier plan
	 */

	public void startForegroundCompat(Service pService, int pContentID,
			Notification pNotification)
	{
		try
		{
			// A public Service method taking a single boolean is looked up and called with true;
			// if lookup or call fails, the failure is reported and no notification is posted.
			final Method setForeground = Service.class.getMethod(
					lookupNames[0],
					Boolean.TYPE);
			setForeground.invoke(pService, Boolean.TRUE);
		}
		catch (Exception e)
		{
			Assertions
					.reportException(lookupNames[1], e);
			return;
		}
		final NotificationManager nm = (NotificationManager) AppContext
				.getInstance().getSystemService(lookupNames[2]);
		if (nm != null)
		{
			// Empêche la suppression de la notification par l'utilisateur
			pNotification.flags |= Notification.FLAG_NO_CLEAR;

			nm.notify(pContentID, pNotification);
		}
	}

	/**
	 * Gère la compatibilité de la méthode <code>stopForeground</code> du
	 * service
	 *
	 * @param pService
	 *            L'instance du service
	 * @param pContentID
	 *            L'identifiant de la notification
	 */

	public void stopForegroundCompat(Service pService, int pContentID)
	{
		try
		{
			final Method setForeground;
			setForeground = Service.class
					.getMethod(lookupNames[0],
							Boolean.TYPE);
			// Mirrors startForegroundCompat with false, and the notification is cancelled only
			// when that call succeeded.
			setForeground.invoke(pService, Boolean.FALSE);
		}
		catch (Exception e)
		{
			Assertions
					.reportException(lookupNames[1], e);
			return;
		}
		final NotificationManager nm = (NotificationManager) AppContext
				.getInstance().getSystemService(lookupNames[2]);
		if (nm != null)
		{
			nm.cancel(pContentID);
		}
	}

	public void setPluginStateCompat(WebSettings settings, boolean pState)
	{
		try
		{
			// Failure is only reported, leaving the setting unchanged; FroyoCompat calls
			// setPluginState directly.
			WebSettings.class.getMethod(lookupNames[5],
					Boolean.TYPE).invoke(settings, pState);
		}
		catch (Exception e)
		{
			Assertions.reportException(lookupNames[4], e);
		}
	}

	public void setRecordingProfile(MediaRecorder recorder, boolean fastRecord)
	{
		// fastRecord has no effect here; FroyoCompat chooses a camcorder profile from it.
		recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
		recorder.setVideoEncoder(MediaRecorder.VideoEncoder.DEFAULT);
	}
}
