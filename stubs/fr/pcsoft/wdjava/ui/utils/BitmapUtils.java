// Stand-in for the missing runtime: the bitmaps' transforms that the image loader applies, and drawing helpers.
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.ExifInterface;

public final class BitmapUtils {
	/** Where an arrow points. */
	public static final int ARROW_UP = 1;
	public static final int ARROW_DOWN = 2;

	private BitmapUtils() {
	}

	/**
	 * The bitmap turned as an image's orientation says (its EXIF value: 1 as it is, 3 half a turn, 6 a quarter
	 * turn clockwise, 8 a quarter turn counter-clockwise).
	 */
	public static Bitmap rotate(Bitmap b, int orientation) {
		int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
		if (degrees == 0) {
			return b;
		}
		Matrix m = new Matrix();
		m.setRotate(degrees);
		return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
	}

	/** The bitmap mirrored: 1 left to right, 2 top to bottom, 3 both. */
	public static Bitmap mirror(Bitmap b, int mirror) {
		Matrix m = new Matrix();
		m.setScale((mirror & 1) != 0 ? -1 : 1, (mirror & 2) != 0 ? -1 : 1);
		return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
	}

	/** A copy of the bitmap that can be drawn on. */
	public static Bitmap toMutable(Bitmap b) {
		return b.copy(b.getConfig(), true);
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
