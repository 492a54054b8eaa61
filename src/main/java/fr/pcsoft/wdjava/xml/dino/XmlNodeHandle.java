/*
 * Pairs a DOM node with the handle of its parent, so callers can walk upward.
 */
package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Node;

public interface XmlNodeHandle {

	XmlNodeHandle getParentHandle();
	Node getNode();
	
}
