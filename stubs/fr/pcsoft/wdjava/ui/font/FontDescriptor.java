// Stand-in for the missing runtime: a font as the runtime describes it (name, size, style).
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public interface FontDescriptor {
	String getName();

	int getSize();

	/** The style bits: 1 bold, 2 italic, 4 underlined, 8 struck through. */
	int getStyle();

	boolean isBold();

	boolean isItalic();

	boolean isUnderline();

	boolean isStrikeThrough();

	/** Whether the font follows the system's text size. */
	boolean isDynamic();

	/** Gives a paint this font: its face, style and size (pixels). */
	default void applyTo(Paint paint) {
		paint.setTypeface(Typeface.create(getName(), (isBold() ? Typeface.BOLD : 0) | (isItalic() ? Typeface.ITALIC : 0)));
		paint.setTextSize(getSize());
		paint.setUnderlineText(isUnderline());
		paint.setStrikeThruText(isStrikeThrough());
	}
}
