// Stand-in for the missing runtime: the units of an SVG length.
package fr.pcsoft.wdjava.ui.svg;

public enum LengthUnit {
	px, mm, cm, in, pc, pt, em, ex, percent;

	/** The unit written so after a number ("mm", "pt"...), or null if none is. */
	public static LengthUnit getUnitFromName(String name) {
		for (LengthUnit u : values()) {
			if (u != percent && u.name().equals(name)) {
				return u;
			}
		}
		return null;
	}
}
