// Stand-in for the missing runtime: a node of an XML document over the JDK's DOM. A child element is reached by its
// local name (a namespace prefix is ignored); a child that does not exist gives an empty node. Its value is its text.
package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDXMLNoeud extends WDObjet implements XmlNodeHandle {
	/** The DOM node, or null for a node that does not exist. */
	protected Node noeud;
	private final WDXMLNoeud parent;

	public WDXMLNoeud() {
		this(null, null);
	}

	WDXMLNoeud(Node noeud, WDXMLNoeud parent) {
		this.noeud = noeud;
		this.parent = parent;
	}

	@Override
	public WDObjet get(String nom) {
		for (Node n = noeud == null ? null : noeud.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && nom.equals(nomLocal(n))) {
				return new WDXMLNoeud(n, this);
			}
		}
		return new WDXMLNoeud(null, this);
	}

	private static String nomLocal(Node n) {
		String nom = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
		return nom.substring(nom.indexOf(':') + 1);
	}

	@Override
	public String getString() {
		return noeud == null ? "" : noeud.getTextContent();
	}

	@Override
	public Node getNode() {
		return noeud;
	}

	@Override
	public XmlNodeHandle getParentHandle() {
		return parent;
	}
}
