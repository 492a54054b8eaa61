// Stand-in for the missing runtime: a type whose values are structures (their members are the type's elements).
package fr.pcsoft.wdjava.ws.wsdl.schema;

public abstract class StructureType extends XsdType {
	StructureType(Schema schema, String name) {
		super(schema, name);
	}
}
