// Stand-in for the runtime's renamed copy of ZXing: a.a.a.c.m is a perspective transform (ZXing's
// PerspectiveTransform), which maps the code's module grid onto the image.
package a.a.a.c;

import com.google.zxing.common.PerspectiveTransform;

public final class m {
	private final PerspectiveTransform transform;

	private m(PerspectiveTransform transform) {
		this.transform = transform;
	}

	PerspectiveTransform getTransform() {
		return transform;
	}

	/** The transform that maps the first quadrilateral (x0, y0 ... x3, y3) onto the second (x0p, y0p ... x3p, y3p). */
	public static m a(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3,
			float x0p, float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) {
		return new m(PerspectiveTransform.quadrilateralToQuadrilateral(x0, y0, x1, y1, x2, y2, x3, y3,
				x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p));
	}
}
