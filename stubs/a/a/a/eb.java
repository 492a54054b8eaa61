// Stand-in for the runtime's renamed copy of ZXing: a.a.a.eb is a point found in an image (ZXing's ResultPoint).
package a.a.a;

import com.google.zxing.ResultPoint;

public class eb extends ResultPoint {
	public eb(float x, float y) {
		super(x, y);
	}

	public final float a() {
		return getX();
	}

	public final float b() {
		return getY();
	}

	/** The distance between two points. */
	public static float a(eb first, eb second) {
		return distance(first, second);
	}
}
