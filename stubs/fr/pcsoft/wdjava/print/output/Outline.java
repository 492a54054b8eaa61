// Stand-in for the missing runtime: the drawing surface of a print document. What is drawn on it (the line styles'
// operators) gathers in its content and goes into the content of the page it is on when it moves to another page.
package fr.pcsoft.wdjava.print.output;

import java.util.Iterator;

class Outline {
	final Content content = new Content();
	private PageGeometrySection page;

	Outline(PageGeometrySection page) {
		this.page = page;
	}

	/** Draws on another page from now on. */
	void setPage(PageGeometrySection page) {
		if (this.page != null && this.page.getTextBuffer() != null) {
			this.page.getTextBuffer().appendText(content.getBuffer().toString());
		}
		content.getBuffer().setLength(0);
		this.page = page;
	}

	/** Draws on the page of that index (from 0) from now on, if asked to. */
	void showPage(int index, boolean select) {
		Iterator<PageGeometrySection> pages = page.getContext().getPages().pageIterator();
		for (int i = 0; pages != null && pages.hasNext(); i++) {
			PageGeometrySection next = pages.next();
			if (select && i == index) {
				setPage(next);
			}
		}
	}

	void clear() {
		content.getBuffer().setLength(0);
		page = null;
	}

	static final class Content {
		private final StringBuilder buffer = new StringBuilder();

		StringBuilder getBuffer() {
			return buffer;
		}
	}
}
