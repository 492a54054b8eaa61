// Stand-in for the missing runtime: what shows in place of an image that can't be decoded: a plain
// light grey box.
package fr.pcsoft.wdjava.ui.bitmap.drawable;

import android.graphics.drawable.ColorDrawable;

public class PlaceholderDrawable extends ColorDrawable {
	private static final int GREY = 0xFFDDDDDD;

	private PlaceholderDrawable() {
		super(GREY);
	}

	public static PlaceholderDrawable fromResource(int resourceId) {
		return new PlaceholderDrawable();
	}

	public static PlaceholderDrawable fromPath(String path) {
		return new PlaceholderDrawable();
	}

	public static PlaceholderDrawable fromBytes(byte[] bytes) {
		return new PlaceholderDrawable();
	}
}
