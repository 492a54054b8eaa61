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

	public void a(QualifiedName type) {
		this.type = type;
	}

	public QualifiedName e() {
		return type;
	}

	public void a(XsdType type) {
		inline = type;
	}

	public void a(boolean nillable) {
		this.nillable = nillable;
	}

	public void b(int maxOccurs) {
		this.maxOccurs = maxOccurs;
	}

	public void c(int minOccurs) {
		this.minOccurs = minOccurs;
	}

	public void a(Map<QualifiedName, QualifiedName> attributes) {
		if (attributes != null) {
			this.attributes.putAll(attributes);
		}
	}

	@Override
	public Object getDescriptor() {
		return inline != null ? inline.getDescriptor() : schema.describe(type);
	}
}
