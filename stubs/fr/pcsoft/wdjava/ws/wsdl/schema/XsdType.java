// Stand-in for the missing runtime: a type that a schema declares (complex or simple), in the schema that holds it.
package fr.pcsoft.wdjava.ws.wsdl.schema;

public abstract class XsdType extends DataType {
	final Schema schema;

	XsdType(Schema schema, String name) {
		super(name);
		this.schema = schema;
	}
}
