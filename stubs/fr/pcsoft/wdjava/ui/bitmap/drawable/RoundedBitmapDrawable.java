// Stand-in for the missing runtime: a bitmap drawn over its bounds with its corners rounded (arcs of an
// eighth of its smaller side).
package fr.pcsoft.wdjava.ui.bitmap.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import fr.pcsoft.wdjava.core.application.AppContext;

public class RoundedBitmapDrawable extends BitmapDrawable {
	private final BitmapShader shader;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RoundedBitmapDrawable(Bitmap bitmap) {
		super(AppContext.getInstance().getResources(), bitmap);
		shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		paint.setShader(shader);
	}

	@Override
	public void draw(Canvas canvas) {
		RectF bounds = new RectF(getBounds());
		Matrix fit = new Matrix();
		fit.setRectToRect(new RectF(0, 0, getBitmap().getWidth(), getBitmap().getHeight()), bounds, Matrix.ScaleToFit.FILL);
		shader.setLocalMatrix(fit);
		float radius = Math.min(bounds.width(), bounds.height()) / 8f;
		canvas.drawRoundRect(bounds, radius, radius, paint);
	}
}
