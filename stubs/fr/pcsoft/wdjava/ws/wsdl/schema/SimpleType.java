// Stand-in for the missing runtime: a simple type of a schema, described as its base type.
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

public class SimpleType extends XsdType {
	private QualifiedName base;

	SimpleType(Schema schema, String name) {
		super(schema, name);
	}

	public void setBase(QualifiedName base) {
		this.base = base;
	}

	@Override
	public Object getDescriptor() {
		return schema.describe(base);
	}
}
