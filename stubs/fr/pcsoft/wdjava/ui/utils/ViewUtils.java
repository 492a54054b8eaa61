// Stand-in for the missing runtime: helpers on Android views: their measures, size, focus and drawing.
package fr.pcsoft.wdjava.ui.utils;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
	/** The focus modes: the view takes no focus. */
	public static final int FOCUS_NONE = 1;

	private ViewUtils() {
	}

	public static int getWidth(View v) {
		return v.getWidth();
	}

	public static int getHeight(View v) {
		return v.getHeight();
	}

	/** Whether the view may take the focus: FOCUS_NONE, or any other mode for the view's own. */
	public static void setFocusMode(View vue, int mode) {
		if (mode == FOCUS_NONE) {
			vue.setFocusable(false);
			vue.setFocusableInTouchMode(false);
		}
	}

	/** The view's size in its parent (pixels, or a LayoutParams constant) and its minimum width. */
	public static void setSize(View vue, int largeur, int hauteur, int largeurMin) {
		ViewGroup.LayoutParams lp = vue.getLayoutParams();
		if (lp == null) {
			vue.setLayoutParams(new ViewGroup.LayoutParams(largeur, hauteur));
		} else {
			lp.width = largeur;
			lp.height = hauteur;
			vue.setLayoutParams(lp);
		}
		vue.setMinimumWidth(Math.max(largeurMin, 0));
	}

	/** Draws the view again. */
	public static void refresh(View vue) {
		vue.invalidate();
	}
}
