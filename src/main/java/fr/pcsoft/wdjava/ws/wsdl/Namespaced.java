/*
 * Exposes a namespace string, which PortType.findOperation compares with input message names.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public interface Namespaced {
	
	String getNamespace();

}
