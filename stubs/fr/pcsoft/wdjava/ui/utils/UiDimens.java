// Stand-in for the missing runtime: the screen's measures that the runtime's views use.
package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;

import fr.pcsoft.wdjava.core.application.AppContext;

public final class UiDimens {
	/** The padding that the runtime puts around what it adds to a view: 8 dp, in pixels. */
	public static final int defaultPadding = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);

	private UiDimens() {
	}

	/** The whole part of a / b. */
	public static int divide(int a, int b) {
		return a / b;
	}

	/** The screen's density in dots per inch. */
	public static int getDensityDpi() {
		return AppContext.getInstance().getResources().getDisplayMetrics().densityDpi;
	}
}
