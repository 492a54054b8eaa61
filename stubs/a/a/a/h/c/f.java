// Stand-in for the runtime's renamed copy of ZXing: a.a.a.h.c.f finds a QR code's three finder patterns in an image
// (ZXing's qrcode.detector.FinderPatternFinder). ZXing keeps its finder's search to its own package; its public
// Detector runs that search first and gives the three patterns as its first three points (bottom left, top left,
// top right), so the search goes through it.
package a.a.a.h.c;

import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.qrcode.detector.Detector;

import a.a.a.c.k;
import a.a.a.db;
import a.a.a.m;
import a.a.a.q;
import a.a.a.r;

final class f {
	private final k image;
	private final m callback;

	f(k image, m callback) {
		this.image = image;
		this.callback = callback;
	}

	/** The three patterns, bottom left, top left and top right; r when the image holds no QR code. */
	i a(Map<db, ?> hints) throws r, q {
		Map<DecodeHintType, Object> zxing = db.toZxing(hints);
		if (callback != null) {
			zxing.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, callback);
		}
		try {
			ResultPoint[] points = new Detector(image.getBits()).detect(zxing).getPoints();
			return new i(new e[] { found(points[0]), found(points[1]), found(points[2]) });
		} catch (NotFoundException ex) {
			throw r.a();
		} catch (FormatException ex) {
			throw new q(ex.getMessage());
		}
	}

	private static e found(ResultPoint point) {
		return new e(point.getX(), point.getY());
	}
}
