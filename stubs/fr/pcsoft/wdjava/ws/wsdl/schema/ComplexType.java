// Stand-in for the missing runtime: a complex type of a schema: a structure of elements; once the description is
// read (a()), an extension's base type gives its elements first.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ws.wsdl.PendingCallback;

public class ComplexType extends StructureType implements PendingCallback, ParticleContainer {
	final List<Element> elements = new ArrayList<>();
	private final ElementGroup content = new ElementGroup();

	ComplexType(Schema schema, String name) {
		super(schema, name);
	}

	/** Its complex content. */
	public ElementGroup getComplexContent() {
		return content;
	}

	public Schema getSchema() {
		return schema;
	}

	@Override
	public void addElement(Element element) {
		elements.add(element);
	}

	@Override
	public void resolve() {
		for (ContentModel m : new ContentModel[] { content.extension, content.restriction }) {
			DataType base = m.base == null ? null : schema.types.findType(m.base);
			if (m == content.extension && base instanceof ComplexType) {
				elements.addAll(((ComplexType) base).elements);
			}
			elements.addAll(m.elements);
		}
	}
}
