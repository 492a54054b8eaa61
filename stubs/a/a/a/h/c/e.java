// Stand-in for the runtime's renamed copy of ZXing: a.a.a.h.c.e is one of a QR code's three finder patterns found
// in an image (ZXing's qrcode.detector.FinderPattern), by its centre. ZXing keeps FinderPattern's constructor to its
// own package, so this is a ResultPoint of its own.
package a.a.a.h.c;

import com.google.zxing.ResultPoint;

public final class e extends ResultPoint {
	e(float x, float y) {
		super(x, y);
	}
}
