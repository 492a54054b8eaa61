// Stand-in for the missing runtime: a schema of a description: its target namespace, its element form, and the
// elements and types it declares at its top level by name (those declared in another are kept there).
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.ws.wsdl.Context;
import fr.pcsoft.wdjava.xml.QualifiedName;

public class Schema {
	final Context types;
	private String targetNamespace = "";
	private String elementFormDefault;
	private final Map<String, Element> elements = new HashMap<>();
	private final Map<String, XsdType> declared = new HashMap<>();

	public Schema(Context context) {
		types = context;
	}

	public void setTargetNamespace(String namespace) {
		targetNamespace = namespace == null ? "" : namespace;
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}

	public void setElementFormDefault(String form) {
		elementFormDefault = form;
	}

	/** An element; a top-level one is found by its name. */
	public Element createElement(String name, boolean topLevel) {
		Element e = new Element(this, name);
		if (topLevel) {
			elements.put(e.getName(), e);
		}
		return e;
	}

	/** A complex type; one declared inside an element is not found by name. */
	public ComplexType createComplexType(String name, boolean inline) {
		return declare(new ComplexType(this, name), inline);
	}

	public SimpleType createSimpleType(String name, boolean inline) {
		return declare(new SimpleType(this, name), inline);
	}

	private <T extends XsdType> T declare(T t, boolean inline) {
		if (!inline) {
			declared.put(t.getName(), t);
		}
		return t;
	}

	/** The type or else the element of that name, when the namespace is this schema's; else null. */
	public DataType find(QualifiedName name) {
		if (!targetNamespace.equals(name.getNamespace())) {
			return null;
		}
		DataType t = declared.get(name.getLocalName());
		return t != null ? t : elements.get(name.getLocalName());
	}

	/** The descriptor of the type of that name: a built-in's class, a declared type, or text when unknown. */
	Object describe(QualifiedName type) {
		if (type == null || BuiltinTypes.isBuiltin(type)) {
			return BuiltinTypes.getDescriptor(type == null ? "string" : type.getLocalName());
		}
		DataType t = types.findType(type);
		return t == null ? String.class : t.getDescriptor();
	}
}
