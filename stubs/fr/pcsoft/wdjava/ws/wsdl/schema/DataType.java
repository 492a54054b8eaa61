// Stand-in for the missing runtime: a type of a description's schemas, or an element of one: its name and the
// descriptor that an operation's parameters and return value hold (the class of a built-in type, or the type itself).
package fr.pcsoft.wdjava.ws.wsdl.schema;

public abstract class DataType {
	final String name;

	DataType(String name) {
		this.name = name == null ? "" : name;
	}

	public String getName() {
		return name;
	}

	public Object getDescriptor() {
		return this;
	}
}
