// Stand-in for the missing runtime: the built-in types of XML Schema, each described by the Java class of its values
// (text for those not listed).
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.Map;

import fr.pcsoft.wdjava.xml.QualifiedName;

public final class BuiltinTypes {
	public static final String XSD = "http://www.w3.org/2001/XMLSchema";
	private static final Map<String, Class<?>> classes = Map.of("int", Integer.class, "long", Long.class, "short", Short.class, "boolean",
			Boolean.class, "double", Double.class, "float", Float.class, "decimal", java.math.BigDecimal.class, "base64Binary", byte[].class);

	private BuiltinTypes() {
	}

	public static boolean isBuiltin(QualifiedName name) {
		return name != null && XSD.equals(name.getNamespace());
	}

	public static Object getDescriptor(String localName) {
		return classes.getOrDefault(localName, String.class);
	}
}
