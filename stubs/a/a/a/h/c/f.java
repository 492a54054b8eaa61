// Stand-in for the runtime's renamed copy of ZXing: a.a.a.h.c.f finds a QR code's three finder patterns in an image
// (ZXing's qrcode.detector.FinderPatternFinder). ZXing keeps its finder's search to its own package; its public
// Detector runs that search first and gives the three patterns as its first three points (bottom left, top left,
// top right), so the search goes through it.
package a.a.a.h.c;

import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.Detector;

final class f {
	private final BitMatrix image;
	private final ResultPointCallback callback;

	f(BitMatrix image, ResultPointCallback callback) {
		this.image = image;
		this.callback = callback;
	}

	/** The three patterns, bottom left, top left and top right; NotFoundException when the image holds no QR code. */
	i find(Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
		Map<DecodeHintType, Object> zxing = new EnumMap<>(DecodeHintType.class);
		if (hints != null) {
			zxing.putAll(hints);
		}
		if (callback != null) {
			zxing.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, callback);
		}
		ResultPoint[] points = new Detector(image).detect(zxing).getPoints();
		return new i(new e[] { found(points[0]), found(points[1]), found(points[2]) });
	}

	private static e found(ResultPoint point) {
		return new e(point.getX(), point.getY());
	}
}
