// Stand-in for the runtime's renamed copy of ZXing: a.a.a.h.c.d is a QR code's alignment pattern found in an image
// (ZXing's qrcode.detector.AlignmentPattern), by its centre. ZXing keeps AlignmentPattern's constructor to its own
// package, so this is a ResultPoint of its own.
package a.a.a.h.c;

import com.google.zxing.ResultPoint;

public final class d extends ResultPoint {
	d(float x, float y) {
		super(x, y);
	}
}
