// Stand-in for the missing runtime: the standard fonts by family and style (bold, italic), as a print font asks
// for one.
package fr.pcsoft.wdjava.print.output;

public enum PsStandardFontType {
	HELVETICA(StandardFont.HELVETICA, false, false),
	HELVETICA_BOLD(StandardFont.HELVETICA_BOLD, true, false),
	HELVETICA_OBLIQUE(StandardFont.HELVETICA_OBLIQUE, false, true),
	HELVETICA_BOLDOBLIQUE(StandardFont.HELVETICA_BOLD_OBLIQUE, true, true),
	TIMES_ROMAN(StandardFont.TIMES_ROMAN, false, false),
	TIMES_BOLD(StandardFont.TIMES_BOLD, true, false),
	TIMES_ITALIC(StandardFont.TIMES_ITALIC, false, true),
	TIMES_BOLDITALIC(StandardFont.TIMES_BOLD_ITALIC, true, true),
	COURIER(StandardFont.COURIER, false, false),
	COURIER_BOLD(StandardFont.COURIER_BOLD, true, false),
	COURIER_OBLIQUE(StandardFont.COURIER_OBLIQUE, false, true),
	COURIER_BOLDOBLIQUE(StandardFont.COURIER_BOLD_OBLIQUE, true, true);

	private final StandardFont font;
	final boolean bold;
	final boolean italic;

	PsStandardFontType(StandardFont font, boolean bold, boolean italic) {
		this.font = font;
		this.bold = bold;
		this.italic = italic;
	}

	StandardFont getStandardFont() {
		return font;
	}

	/** The family's first word (HELVETICA, TIMES, COURIER). */
	String getFamily() {
		return name().split("_")[0];
	}

	/**
	 * The font of the family that the name starts with (Helvetica when none does and no other family is given), in
	 * the style asked for.
	 */
	static PsStandardFontType find(String name, boolean bold, boolean italic, PsStandardFontType byDefault) {
		String family = (byDefault != null ? byDefault : HELVETICA).getFamily();
		for (PsStandardFontType type : values()) {
			if (name != null && name.toUpperCase().startsWith(type.getFamily())) {
				family = type.getFamily();
			}
		}
		for (PsStandardFontType type : values()) {
			if (type.getFamily().equals(family) && type.bold == bold && type.italic == italic) {
				return type;
			}
		}
		return null;
	}
}
