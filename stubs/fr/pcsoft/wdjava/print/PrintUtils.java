// Stand-in for the missing runtime: the units of print.
package fr.pcsoft.wdjava.print;

public final class PrintUtils {
	private PrintUtils() {
	}

	/** Centimetres in points (1/72 inch). */
	public static double toPoints(double centimetres) {
		return centimetres * 72.0 / 2.54;
	}
}
