/*
 * Supplies the native library directory that ApiCompat refuses with a SourceException.
 */
package fr.pcsoft.wdjava.compat;

import android.content.pm.ApplicationInfo;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.exception.SourceException;

public class GingerbreadCompat extends FroyoCompat
{

	@Override
	public String getNativeLibraryDir() throws SourceException
	{
		final ApplicationInfo info = AppContext.getInstance().getContext()
				.getApplicationInfo();
		// Gives an empty string rather than null when no application info is returned.
		return info != null ? info.nativeLibraryDir : "";
	}

}
