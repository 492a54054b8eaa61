// Stand-in for the runtime's renamed copy of ZXing: a.a.a.h.c.c looks for a QR code's alignment pattern in a region
// of an image (ZXing's qrcode.detector.AlignmentPatternFinder). ZXing keeps that finder to its own package; its public
// Detector reaches it through findAlignmentInRegion, which works the region out from a centre and an allowance on
// each side, clipped to the image: the centre and allowance here give back the same region. The ResultPointCallback
// told of points hears of the pattern found.
package a.a.a.h.c;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.AlignmentPattern;
import com.google.zxing.qrcode.detector.Detector;

final class c {
	private final BitMatrix image;
	private final int left;
	private final int top;
	private final int width;
	private final int height;
	private final float moduleSize;
	private final ResultPointCallback callback;

	c(BitMatrix image, int left, int top, int width, int height, float moduleSize, ResultPointCallback callback) {
		this.image = image;
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.moduleSize = moduleSize;
		this.callback = callback;
	}

	/** The alignment pattern of the region; NotFoundException when there is none. */
	d find() throws NotFoundException {
		int allowance = Math.max((width + 1) / 2, (height + 1) / 2);
		// A region cut at the image's left (top) edge only is placed from its right (bottom) side.
		int centreX = left == 0 && left + width < image.getWidth() - 1 ? left + width - allowance : left + allowance;
		int centreY = top == 0 && top + height < image.getHeight() - 1 ? top + height - allowance : top + allowance;
		AlignmentPattern found = new RegionSearch(image).find(moduleSize, centreX, centreY, (allowance + 0.5f) / moduleSize);
		if (callback != null) {
			callback.foundPossibleResultPoint(found);
		}
		return new d(found.getX(), found.getY());
	}

	private static final class RegionSearch extends Detector {
		RegionSearch(BitMatrix image) {
			super(image);
		}

		AlignmentPattern find(float moduleSize, int centreX, int centreY, float allowanceFactor) throws NotFoundException {
			return findAlignmentInRegion(moduleSize, centreX, centreY, allowanceFactor);
		}
	}
}
