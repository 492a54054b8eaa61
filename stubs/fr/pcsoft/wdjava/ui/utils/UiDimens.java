// Stand-in for the missing runtime: the screen's measures that the runtime's views use, in pixels of this screen.
package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;
import android.util.TypedValue;

import fr.pcsoft.wdjava.core.application.AppContext;

public final class UiDimens {
	/** The padding that the runtime puts around what it adds to a view: 8 dp, in pixels. */
	public static final int defaultPadding = Math.round(8 * Resources.getSystem().getDisplayMetrics().density);

	/** The space left and right of a list row's text. */
	public static final int PADDING_LEFT = defaultPadding;
	public static final int PADDING_RIGHT = defaultPadding;
	/** A bubble menu's spaces: between items, around them, and how far its arrow overlaps it. */
	public static final int spacing = toPixels(6, 1);
	public static final int padding = toPixels(4, 1);
	public static final int overlap = toPixels(2, 1);

	/** Line widths: a line, a bold one, a fine one. */
	public static final int LINE_WIDTH = toPixels(1, 1);
	public static final int BOLD_LINE_WIDTH = toPixels(2, 1);
	public static final int FINE_LINE_WIDTH = Math.max(1, LINE_WIDTH / 2);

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

	/** A size in one of TypedValue's units (1 dp, 2 sp...) as pixels of this screen. */
	public static int toPixels(float taille, int unite) {
		return Math.round(TypedValue.applyDimension(unite, taille, Resources.getSystem().getDisplayMetrics()));
	}

	/** A text size in that unit, as the system's font scale changes it. */
	public static float scaleTextSize(int taille, int unite) {
		return unite == TypedValue.COMPLEX_UNIT_SP ? taille : taille * Resources.getSystem().getConfiguration().fontScale;
	}
}
