// Stand-in for the runtime's renamed copy of ZXing: a.a.a.h.a.q is a QR code's version (ZXing's
// qrcode.decoder.Version), which sets its size and where its alignment patterns are.
package a.a.a.h.a;

import com.google.zxing.FormatException;
import com.google.zxing.qrcode.decoder.Version;

public final class q {
	private final Version version;

	private q(Version version) {
		this.version = version;
	}

	/** The version of a code the given number of modules wide; a.a.a.q when no version has that size. */
	public static q c(int dimension) throws a.a.a.q {
		try {
			return new q(Version.getProvisionalVersionForDimension(dimension));
		} catch (FormatException e) {
			throw new a.a.a.q("no QR code version is " + dimension + " modules wide");
		}
	}

	/** The number of modules across. */
	public int d() {
		return version.getDimensionForVersion();
	}

	/** The rows and columns of the alignment patterns' centres; none for version 1. */
	public int[] b() {
		return version.getAlignmentPatternCenters();
	}
}
