// Stand-in for the missing runtime: arithmetic helpers.
package fr.pcsoft.wdjava.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MathUtils {
	private MathUtils() {
	}

	/** The value rounded to that many decimals (halves away from zero). */
	public static double round(double value, int decimals) {
		return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
	}
}
