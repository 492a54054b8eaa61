// Stand-in for the missing runtime: drawing helpers.
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class BitmapUtils {
	/** Where an arrow points. */
	public static final int ARROW_UP = 1;
	public static final int ARROW_DOWN = 2;

	private BitmapUtils() {
	}

	/** A filled triangle in the square of that size whose top-left corner is (x, y), pointing up or down. */
	public static void drawArrow(Canvas canvas, int x, int y, int taille, int sens, int couleur, Paint pinceau) {
		Path p = new Path();
		float haut = y + taille / 4f;
		float bas = y + taille * 3 / 4f;
		if (sens == ARROW_UP) {
			p.moveTo(x, bas);
			p.lineTo(x + taille, bas);
			p.lineTo(x + taille / 2f, haut);
		} else {
			p.moveTo(x, haut);
			p.lineTo(x + taille, haut);
			p.lineTo(x + taille / 2f, bas);
		}
		p.close();
		pinceau.setStyle(Paint.Style.FILL);
		pinceau.setAntiAlias(true);
		pinceau.setColor(couleur);
		canvas.drawPath(p, pinceau);
	}
}
