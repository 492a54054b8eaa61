// Stand-in for the missing runtime: an image's loading that a LoadingTask runs in the background.
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.drawable.Drawable;

public interface LoadingJob {
	/** Loads the image. */
	void run();

	/** The image loaded. */
	Drawable getDrawable();

	/** What is loaded, as the progress shows it. */
	String getLabel();
}
