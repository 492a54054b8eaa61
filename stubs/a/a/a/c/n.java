// Stand-in for the runtime's renamed copy of ZXing: a.a.a.c.n is a detector's result (ZXing's DetectorResult): the
// code's modules sampled into a square bit matrix, and the points where it was found in the image.
package a.a.a.c;

import com.google.zxing.common.DetectorResult;

import a.a.a.eb;

public final class n extends DetectorResult {
	public n(k bits, eb[] points) {
		super(bits.getBits(), points);
	}
}
