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
	void b(String location) {
		this.location = location;
	}

	/** Where the description is read from. */
	String b() {
		return location;
	}

	/** The definitions, made at first use. */
	Definitions c() {
		if (definitions == null) {
			definitions = new Definitions();
			definitions.setContext(this);
		}
		return definitions;
	}

	private QualifiedName nom(Object name) {
		return name instanceof QualifiedName ? (QualifiedName) name : new QualifiedName(c().getTargetNamespace(), (String) name);
	}

	/** The port type of that name (a local name, or a qualified one), or null. */
	PortType a(Object name) {
		return c().findPortType(nom(name));
	}

	/** The binding of that name (a local name, or a qualified one), or null. */
	Binding b(Object name) {
		return c().findBinding(nom(name));
	}

	Message b(QualifiedName name) {
		return c().findMessage(name);
	}

	Message c(String name) {
		return c().findMessage(nom(name));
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
		return c().getTypes() == null ? null : c().getTypes().find(name);
	}
}
