// Stand-in for the runtime's renamed copy of ZXing: a.a.a.h.c.d is a QR code's alignment pattern found in an image
// (ZXing's qrcode.detector.AlignmentPattern), by its centre.
package a.a.a.h.c;

import a.a.a.eb;

public final class d extends eb {
	d(float x, float y) {
		super(x, y);
	}
}
