// Stand-in for the missing runtime: the standard fonts that every PDF reader has, by the name a document gives them,
// written in the Windows (ANSI) encoding.
package fr.pcsoft.wdjava.print.output;

public enum StandardFont {
	HELVETICA("Helvetica"),
	HELVETICA_BOLD("Helvetica-Bold"),
	HELVETICA_OBLIQUE("Helvetica-Oblique"),
	HELVETICA_BOLD_OBLIQUE("Helvetica-BoldOblique"),
	TIMES_ROMAN("Times-Roman"),
	TIMES_BOLD("Times-Bold"),
	TIMES_ITALIC("Times-Italic"),
	TIMES_BOLD_ITALIC("Times-BoldItalic"),
	COURIER("Courier"),
	COURIER_BOLD("Courier-Bold"),
	COURIER_OBLIQUE("Courier-Oblique"),
	COURIER_BOLD_OBLIQUE("Courier-BoldOblique");

	private static final PropertyValue ENCODING = new PropertyValue("/WinAnsiEncoding");

	private final String name;

	StandardFont(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PropertyValue getEncoding() {
		return ENCODING;
	}
}
