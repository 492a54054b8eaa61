// Stand-in for the runtime's renamed copy of ZXing: a.a.a.c.k is a bit matrix (ZXing's BitMatrix), one bit a pixel,
// set where the pixel is dark. It holds a ZXing BitMatrix and hands each call on to it.
package a.a.a.c;

import com.google.zxing.common.BitMatrix;

public final class k {
	private final BitMatrix bits;

	public k(BitMatrix bits) {
		this.bits = bits;
	}

	/** The ZXing matrix held, for the other stand-ins that hand on to ZXing. */
	public BitMatrix getBits() {
		return bits;
	}

	/** The width. */
	public int h() {
		return bits.getWidth();
	}

	/** The height. */
	public int i() {
		return bits.getHeight();
	}

	/** Whether the pixel at (x, y) is set. */
	public boolean d(int x, int y) {
		return bits.get(x, y);
	}
}
