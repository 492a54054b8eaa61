// Stand-in for the missing runtime: what fills or strokes a shape (the model's colour values, SvgIntValue).
package fr.pcsoft.wdjava.ui.svg;

interface SvgPaint {
	void reset();
}
