// Stand-in for the missing runtime: what holds a sequence of elements (a complex type, a content model).
package fr.pcsoft.wdjava.ws.wsdl.schema;

public interface ParticleContainer {
	/** Adds an element at the end. */
	void addElement(Element element);
}
