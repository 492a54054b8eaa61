// Stand-in for the missing runtime: an XML document: the node above the root element.
package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Document;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDXMLDocument extends WDXMLNoeud {
	public WDXMLDocument() {
	}

	public WDXMLDocument(Document document) {
		super(document, null);
	}

	/** The text of the root element. */
	@Override
	public String getString() {
		return noeud == null || ((Document) noeud).getDocumentElement() == null ? "" : ((Document) noeud).getDocumentElement().getTextContent();
	}

	/** Assignment takes the other document. */
	@Override
	public void setValeur(WDObjet v) {
		noeud = v.checkType(WDXMLDocument.class).noeud;
	}
}
