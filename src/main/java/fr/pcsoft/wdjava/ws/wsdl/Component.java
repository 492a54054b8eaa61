/*
 * Shared contract: reach the model's Context and release held references.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public interface Component {
	Context getContext();
	
	void reset();
}
