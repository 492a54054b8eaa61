/*
 * Extends SAXException, so it can be thrown from code that declares SAXException.
 */
package fr.pcsoft.wdjava.ui.svg;

import org.xml.sax.SAXException;

public final class SvgException extends SAXException {
	public SvgException(String message) {
		super(message);
	}
}
