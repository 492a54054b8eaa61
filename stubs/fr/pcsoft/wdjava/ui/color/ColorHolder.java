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

	/**
	 * The holder of a value that is already an Android colour (its alpha byte set), or null for a colour of
	 * the language (0xBBGGRR), which the caller converts.
	 */
	public static ColorHolder lookup(int value) {
		return (value >>> 24) != 0 ? new ColorHolder(value) : null;
	}

	/** The ARGB value. */
	public int getColor() {
		return color;
	}
}
