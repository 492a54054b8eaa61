// Stand-in for the missing runtime: the screen's standard sizes, in pixels of this screen.
package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public final class UiDimens {
	/** The space left and right of a list row's text. */
	public static final int PADDING_LEFT = toPixels(8, 1);
	public static final int PADDING_RIGHT = toPixels(8, 1);

	/** A bubble menu's spaces: between items, around them, and how far its arrow overlaps it. */
	public static final int spacing = toPixels(6, 1);
	public static final int padding = toPixels(4, 1);
	public static final int overlap = toPixels(2, 1);

	private UiDimens() {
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
