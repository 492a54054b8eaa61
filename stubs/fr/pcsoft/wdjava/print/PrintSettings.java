// Stand-in for the missing runtime: the paper sizes of print, in centimetres.
package fr.pcsoft.wdjava.print;

public enum PrintSettings {
	A4(21.0, 29.7);

	private final double width;
	private final double height;

	PrintSettings(double width, double height) {
		this.width = width;
		this.height = height;
	}

	public double getWith() {
		return width;
	}

	public double getHeight() {
		return height;
	}
}
