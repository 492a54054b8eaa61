// Stand-in for the missing runtime: draws a drawable in a rectangle.
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DrawableRenderer {
	private DrawableRenderer() {
	}

	/** Fills the rectangle, or fits the drawable in it with its own proportions, centred. */
	public static void draw(Drawable d, Canvas canvas, Rect zone, boolean proportions) {
		Rect r = new Rect(zone);
		int l = d.getIntrinsicWidth();
		int h = d.getIntrinsicHeight();
		if (proportions && l > 0 && h > 0) {
			float e = Math.min((float) zone.width() / l, (float) zone.height() / h);
			int w = Math.round(l * e);
			int t = Math.round(h * e);
			r.set(zone.centerX() - w / 2, zone.centerY() - t / 2, zone.centerX() - w / 2 + w, zone.centerY() - t / 2 + t);
		}
		d.setBounds(r);
		d.draw(canvas);
	}
}
