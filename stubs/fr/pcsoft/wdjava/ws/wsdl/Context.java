// Stand-in for the missing runtime: the context of a parsed description (WSDL 1.1): where it was read from, its
// definitions (imports add to the same), the service's address, and the lookups of the parser and of operations.
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.schema.DataType;
import fr.pcsoft.wdjava.xml.QualifiedName;

public class Context {
	private String location;
	private Definitions definitions;
	private String address = "";

	/** Sets where the description is read from. */
	void setLocation(String location) {
		this.location = location;
	}

	/** Where the description is read from. */
	String getLocation() {
		return location;
	}

	/** The definitions, made at first use. */
	Definitions getDefinitions() {
		if (definitions == null) {
			definitions = new Definitions();
			definitions.setContext(this);
		}
		return definitions;
	}

	private QualifiedName nom(Object name) {
		return name instanceof QualifiedName ? (QualifiedName) name : new QualifiedName(getDefinitions().getTargetNamespace(), (String) name);
	}

	/** The port type of that name (a local name, or a qualified one), or null. */
	PortType findPortType(Object name) {
		return getDefinitions().findPortType(nom(name));
	}

	/** The binding of that name (a local name, or a qualified one), or null. */
	Binding findBinding(Object name) {
		return getDefinitions().findBinding(nom(name));
	}

	Message findMessage(QualifiedName name) {
		return getDefinitions().findMessage(name);
	}

	Message findMessage(String name) {
		return getDefinitions().findMessage(nom(name));
	}

	void setAddress(String address) {
		this.address = address == null ? "" : address;
	}

	/** The address of the service's port. */
	public String getAddress() {
		return address;
	}

	/** The type or element of the description's schemas of that name, or null. */
	public DataType findType(QualifiedName name) {
		return getDefinitions().getTypes() == null ? null : getDefinitions().getTypes().find(name);
	}
}
