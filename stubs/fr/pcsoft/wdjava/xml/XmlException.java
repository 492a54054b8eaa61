// Stand-in for the missing runtime: an XML document that can't be read, with the runtime's error code.
package fr.pcsoft.wdjava.xml;

public class XmlException extends Exception {
	private final int code;

	public XmlException(String message, int code, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	/** The error code. */
	public int getCode() {
		return code;
	}
}
