// Stand-in for the missing runtime: what the description's parser asks of the JDK's DOM: documents read from a path or
// an address, names of nodes, attributes (as text or as a prefixed name) and the walk over child elements.
package fr.pcsoft.wdjava.xml;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class XmlUtils {
	/** The code of an XML document that can't be read. */
	public static final int ERREUR_LECTURE = 1;

	private XmlUtils() {
	}

	/** A namespace-aware document builder. */
	public static DocumentBuilder newDocumentBuilder() {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			return f.newDocumentBuilder();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The document at an address (with a scheme) or a file path. */
	public static Document readDocument(DocumentBuilder builder, String location) throws XmlException {
		try (InputStream in = location.contains("://") ? new URL(location).openStream() : new java.io.FileInputStream(new File(location))) {
			return builder.parse(in, location);
		} catch (Exception e) {
			throw new XmlException(location + " : " + e.getMessage(), ERREUR_LECTURE, e);
		}
	}

	/** The name of a node. */
	public static QualifiedName getName(Node node) {
		return new QualifiedName(node.getNamespaceURI(), node.getLocalName() != null ? node.getLocalName() : node.getNodeName());
	}

	/** An attribute's value, or null when the element has none of that name. */
	public static String getAttribute(String name, String namespace, Element element) {
		return element.hasAttributeNS(namespace, name) ? element.getAttributeNS(namespace, name) : null;
	}

	/**
	 * An attribute whose value is a prefixed name ("tns:Type"), as the name it stands for: the prefix as the element
	 * declares it; without a prefix, the default namespace in scope or else the one given. Null without the attribute.
	 */
	public static QualifiedName getQualifiedAttribute(Element element, String name, String defaultNamespace, String namespace) {
		String v = getAttribute(name, namespace, element);
		if (v == null) {
			return null;
		}
		int i = v.indexOf(':');
		String ns = element.lookupNamespaceURI(i < 0 ? null : v.substring(0, i));
		return new QualifiedName(i < 0 && ns == null ? defaultNamespace : ns, v.substring(i + 1));
	}

	/** The first child of that class (Element.class: the first child element), or null. */
	public static <T extends Node> T firstChild(Node parent, Class<T> kind) {
		return next(parent.getFirstChild(), kind);
	}

	/** The next sibling of that class, or null. */
	public static <T extends Node> T nextSibling(Node node, Class<T> kind) {
		return next(node.getNextSibling(), kind);
	}

	private static <T extends Node> T next(Node n, Class<T> kind) {
		while (n != null && !kind.isInstance(n)) {
			n = n.getNextSibling();
		}
		return kind.cast(n);
	}
}
