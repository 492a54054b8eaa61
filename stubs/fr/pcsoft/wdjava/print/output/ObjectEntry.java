// Stand-in for the missing runtime: one numbered object of a print document (a page, the page tree, the resources,
// a font, an image, a page's content). The document gives each its number as it writes it, at the offset that its
// cross-reference index keeps; the object writes its body between the object's opening and closing lines.
package fr.pcsoft.wdjava.print.output;

import java.io.IOException;

public abstract class ObjectEntry {
	/** The object's number, 0 until it is written. */
	protected int reference = 0;

	final void write(int number, PrintDocument document) throws IOException {
		reference = number;
		StreamWriter writer = document.getWriter();
		writer.writeLines(String.valueOf(number), " 0 obj");
		write(document);
		writer.writeLine("endobj");
	}

	public final int getNumber() {
		return reference;
	}

	/** Writes the object's body. */
	protected abstract void write(PrintDocument document) throws IOException;

	/** Lets go of what the object holds. */
	public abstract void reset();
}
