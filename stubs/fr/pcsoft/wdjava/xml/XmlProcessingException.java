// Stand-in for the missing runtime: a failure to give the text of an XML source.
package fr.pcsoft.wdjava.xml;

public class XmlProcessingException extends Exception {
	public XmlProcessingException(String message) {
		super(message);
	}
}
