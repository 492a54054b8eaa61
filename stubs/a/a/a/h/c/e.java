// Stand-in for the runtime's renamed copy of ZXing: a.a.a.h.c.e is one of a QR code's three finder patterns found
// in an image (ZXing's qrcode.detector.FinderPattern), by its centre.
package a.a.a.h.c;

import a.a.a.eb;

public final class e extends eb {
	e(float x, float y) {
		super(x, y);
	}
}
