// Stand-in for the missing runtime: a bitmap with its corners rounded.
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

final class BitmapRounder {
	private BitmapRounder() {
	}

	/** A copy of the bitmap whose corners are cut as arcs of that radius (transparent outside). */
	static Bitmap roundCorners(Bitmap source, int radius) {
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
		return result;
	}
}
