// Stand-in for the missing runtime: a name of XML: a namespace and a local name; two are equal when both are.
package fr.pcsoft.wdjava.xml;

import java.util.Objects;

public final class QualifiedName {
	private final String namespace, localName;

	public QualifiedName(String namespace, String localName) {
		this.namespace = namespace == null ? "" : namespace;
		this.localName = localName == null ? "" : localName;
	}

	public String getLocalName() {
		return localName;
	}

	/** The namespace ("" for none). */
	public String getNamespace() {
		return namespace;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof QualifiedName && ((QualifiedName) o).namespace.equals(namespace) && ((QualifiedName) o).localName.equals(localName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(namespace, localName);
	}

	@Override
	public String toString() {
		return "{" + namespace + "}" + localName;
	}
}
