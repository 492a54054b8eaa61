// Stand-in for the missing runtime: the return type of an operation that returns nothing.
package fr.pcsoft.wdjava.ws.wsdl.schema;

public final class VoidType extends DataType {
	public static final VoidType INSTANCE = new VoidType();

	private VoidType() {
		super("");
	}
}
