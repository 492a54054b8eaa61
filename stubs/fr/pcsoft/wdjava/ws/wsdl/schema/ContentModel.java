// Stand-in for the missing runtime: the extension or restriction of a complex type's content: its base type, the
// elements and the attributes it adds.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.xml.QualifiedName;

public class ContentModel implements ParticleContainer {
	QualifiedName base;
	final List<Element> elements = new ArrayList<>();
	final Map<QualifiedName, QualifiedName> attributes = new HashMap<>();

	public void setBase(QualifiedName base) {
		this.base = base;
	}

	@Override
	public void addElement(Element element) {
		elements.add(element);
	}

	/** Its attributes' holder: itself. */
	public ContentModel getAttributeHolder() {
		return this;
	}

	/** Adds attributes (name to value). */
	public void addAttributes(Map<QualifiedName, QualifiedName> attributes) {
		if (attributes != null) {
			this.attributes.putAll(attributes);
		}
	}
}
