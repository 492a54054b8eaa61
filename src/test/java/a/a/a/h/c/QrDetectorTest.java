/*
 * Tests what g's detect() returns for codes built by the ZXing encoder: the size of the sampled
 * grid, its modules and the located points. Each code is drawn at SCALE pixels per module inside a
 * margin of QUIET modules, so expected pixel positions follow from module coordinates. A version-2
 * code yields four points. A version-1 code, or one with its alignment pattern erased, yields
 * three. A blank matrix throws NotFoundException.
 */
package a.a.a.h.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

/** Locating a QR code in a bit matrix (g, the detector); ZXing's own encoder makes the codes. */
public class QrDetectorTest {
	private static final int SCALE = 4;
	private static final int QUIET = 4;

	private static ByteMatrix modules(String text) throws Exception {
		return Encoder.encode(text, ErrorCorrectionLevel.L).getMatrix();
	}

	/** The modules drawn SCALE pixels wide inside a quiet zone of QUIET modules. */
	private static BitMatrix image(ByteMatrix modules) {
		// With 25 modules, this is (25 + 2 * 4) * 4 = 132 pixels per side.
		int size = (modules.getWidth() + 2 * QUIET) * SCALE;
		BitMatrix bits = new BitMatrix(size, size);
		for (int y = 0; y < modules.getHeight(); y++) {
			for (int x = 0; x < modules.getWidth(); x++) {
				if (modules.get(x, y) == 1) {
					// Module (0, 0), for example, fills pixels 16 to 19 on both axes.
					bits.setRegion((x + QUIET) * SCALE, (y + QUIET) * SCALE, SCALE, SCALE);
				}
			}
		}
		return bits;
	}

	/** The point is at the centre of the module (x, y) of the code. */
	private static void assertAt(float x, float y, ResultPoint point) {
		// Module coordinate 3.5 maps to (4 + 3.5) * 4 = 30 pixels, with a tolerance of one pixel.
		assertEquals((QUIET + x) * SCALE, point.getX(), 1f);
		assertEquals((QUIET + y) * SCALE, point.getY(), 1f);
	}

	@Test
	public void locatesTheCodeWithItsCornersAndDimension() throws Exception {
		ByteMatrix modules = modules("iComete planning 2024-05");
		int d = modules.getWidth();
		assertEquals(25, d);
		DetectorResult found = new g(image(modules)).detect();
		assertEquals(d, found.getBits().getWidth());
		ResultPoint[] points = found.getPoints();
		assertEquals(4, points.length);
		// Finder centres lie 3.5 modules in from their corners: bottom-left first, then top-left,
		// then top-right.
		assertAt(3.5f, d - 3.5f, points[0]);
		assertAt(3.5f, 3.5f, points[1]);
		assertAt(d - 3.5f, 3.5f, points[2]);
		// The fourth point is the alignment pattern centre at 18.5 for d = 25, which is pixel (4 +
		// 18.5) * 4 = 90.
		assertAt(d - 6.5f, d - 6.5f, points[3]);
		for (int y = 0; y < d; y++) {
			for (int x = 0; x < d; x++) {
				assertEquals(x + "," + y, modules.get(x, y) == 1, found.getBits().get(x, y));
			}
		}
	}

	@Test
	public void aVersion1CodeHasNoAlignmentPatternToSeek() throws Exception {
		ByteMatrix modules = modules("iComete");
		DetectorResult found = new g(image(modules)).detect();
		assertEquals(21, found.getBits().getWidth());
		assertEquals(3, found.getPoints().length);
	}

	@Test
	public void withoutItsAlignmentPatternTheFourthCornerIsEstimated() throws Exception {
		ByteMatrix modules = modules("iComete planning 2024-05");
		// Clearing modules 16 to 20 on both axes blanks the 5-by-5 alignment pattern centred on
		// module 18.
		for (int y = 16; y <= 20; y++) {
			for (int x = 16; x <= 20; x++) {
				modules.set(x, y, 0);
			}
		}
		DetectorResult found = new g(image(modules)).detect();
		assertEquals(25, found.getBits().getWidth());
		assertEquals(3, found.getPoints().length);
	}

	@Test(expected = NotFoundException.class)
	public void aBlankImageHoldsNoCode() throws Exception {
		new g(new BitMatrix(100, 100)).detect();
	}
}
