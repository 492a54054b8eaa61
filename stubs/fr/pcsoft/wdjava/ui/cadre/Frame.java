// Stand-in for the missing runtime: a control's frame as its views draw it; the frames (WDCadre)
// are its kind.
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public interface Frame {
	/** Lets go of what the frame holds to draw itself. */
	void clear();

	/** The frame's background colour (an Android colour). */
	void setColor(int couleur);

	void drawBackground(Canvas canvas, View vue, Rect zone);
}
