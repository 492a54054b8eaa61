// Stand-in for the runtime's renamed copy of ZXing: a.a.a.c.b.c holds the detectors' arithmetic (ZXing's
// detector.MathUtils).
package a.a.a.c.b;

import com.google.zxing.common.detector.MathUtils;

public final class c {
	private c() {
	}

	/** The distance between (x1, y1) and (x2, y2). */
	public static float a(int x1, int y1, int x2, int y2) {
		return MathUtils.distance(x1, y1, x2, y2);
	}

	/** The nearest whole number. */
	public static int a(float value) {
		return MathUtils.round(value);
	}
}
