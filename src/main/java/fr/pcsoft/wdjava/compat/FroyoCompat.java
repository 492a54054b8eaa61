/*
 * Adds the external cache directory, the direct plugin state setter and camcorder profiles on top
 * of EclairCompat.
 */
package fr.pcsoft.wdjava.compat;

import android.content.Context;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.webkit.WebSettings;

import java.io.File;

public class FroyoCompat extends EclairCompat
{

	@Override
	public File getCacheDirectory(Context context)
	{
		// getExternalCacheDir can still return null, for example when external storage is not
		// available.
		return (context.getExternalCacheDir());
	}

	@Override
	public void setPluginStateCompat(WebSettings settings, boolean pState)
	{
		settings.setPluginState(pState ? WebSettings.PluginState.ON : WebSettings.PluginState.OFF);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setRecordingProfile(MediaRecorder recorder, boolean fastRecord)
	{
		CamcorderProfile profile;
		if (fastRecord)
		{
			// fastRecord selects the low quality profile and otherwise the high one; setProfile
			// then applies the profile's settings to the recorder.
			profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
		}
		else
		{
			profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
		}

		recorder.setProfile(profile);
	}
}
