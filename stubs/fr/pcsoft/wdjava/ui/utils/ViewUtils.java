// Stand-in for the missing runtime: a view's measures.
package fr.pcsoft.wdjava.ui.utils;

import android.view.View;

public final class ViewUtils {
	private ViewUtils() {
	}

	public static int getWidth(View v) {
		return v.getWidth();
	}

	public static int getHeight(View v) {
		return v.getHeight();
	}
}
