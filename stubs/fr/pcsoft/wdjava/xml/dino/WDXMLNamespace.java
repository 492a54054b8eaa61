// Stand-in for the missing runtime: a namespace declared on an XML element: its prefix and its URI (an empty prefix:
// the default namespace), added to or removed from an element as its xmlns attribute.
package fr.pcsoft.wdjava.xml.dino;

import javax.xml.XMLConstants;

import org.w3c.dom.Element;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDXMLNamespace extends WDObjet {
	private String prefix = "", uri = "";

	public WDXMLNamespace() {
	}

	public WDXMLNamespace(String prefix, String uri) {
		this.prefix = prefix.startsWith(":") ? prefix.substring(1) : prefix;
		this.uri = uri;
	}

	private String attribut() {
		return prefix.isEmpty() ? XMLConstants.XMLNS_ATTRIBUTE : XMLConstants.XMLNS_ATTRIBUTE + ":" + prefix;
	}

	void addTo(Element element) {
		element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, attribut(), uri);
	}

	void removeFrom(Element element) {
		element.removeAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, prefix.isEmpty() ? XMLConstants.XMLNS_ATTRIBUTE : prefix);
	}

	@Override
	public int getTypeVarExt() {
		return 2006;
	}
}
