// Stand-in for the missing runtime: an element of a schema: its type (named, or declared in it), nillable, its
// occurrences (-1: unbounded) and attributes; it is described as its type.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.xml.QualifiedName;

public class Element extends DataType {
	private final Schema schema;
	private QualifiedName type;
	private XsdType inline;
	boolean nillable;
	int maxOccurs = 1, minOccurs = 1;
	final Map<QualifiedName, QualifiedName> attributes = new HashMap<>();

	Element(Schema schema, String name) {
		super(name);
		this.schema = schema;
	}

	public void setType(QualifiedName type) {
		this.type = type;
	}

	public QualifiedName getType() {
		return type;
	}

	public void setInlineType(XsdType type) {
		inline = type;
	}

	public void setNillable(boolean nillable) {
		this.nillable = nillable;
	}

	public void setMaxOccurs(int maxOccurs) {
		this.maxOccurs = maxOccurs;
	}

	public void setMinOccurs(int minOccurs) {
		this.minOccurs = minOccurs;
	}

	public void addAttributes(Map<QualifiedName, QualifiedName> attributes) {
		if (attributes != null) {
			this.attributes.putAll(attributes);
		}
	}

	@Override
	public Object getDescriptor() {
		return inline != null ? inline.getDescriptor() : schema.describe(type);
	}
}
