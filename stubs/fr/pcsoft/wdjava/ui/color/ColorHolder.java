// Stand-in for the missing runtime: a colour as the runtime holds it (an ARGB value).
package fr.pcsoft.wdjava.ui.color;

import android.graphics.Color;

public class ColorHolder {
	private final int color;

	public ColorHolder(int color) {
		this.color = color;
	}

	/** The colour of text and lines when none is chosen: black. */
	public static ColorHolder getDefault() {
		return new ColorHolder(Color.BLACK);
	}
}
