// Stand-in for the missing runtime: the style of a painter's lines (width, ends, dashes, joins, opacity).
package fr.pcsoft.wdjava.ui.dessin.peintre;

public interface StrokeStyle {
	void setAlpha(int alpha);

	int getAlpha();

	/** Applies the style to what is drawn next. */
	void write();

	void flush();

	double getWidth();

	LineCap getCap();

	LineDash getDash();

	LineJoin getJoin();

	StrokeStyle copy();
}
