// Stand-in for the missing runtime: a font as the runtime describes it (name, size, style).
package fr.pcsoft.wdjava.ui.font;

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
}
