/*
 * Gives text for a boolean evaluation flag and may throw XmlProcessingException.
 */
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.xml.XmlProcessingException;

public abstract interface XmlTextSource {

	String getText(boolean pEvaluation) throws XmlProcessingException;
}
