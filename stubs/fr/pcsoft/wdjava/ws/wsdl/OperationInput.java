// Stand-in for the missing runtime: the input of an operation of a port type; an operation is recognised by its
// input's name (getNamespace).
package fr.pcsoft.wdjava.ws.wsdl;

public class OperationInput extends MessageRef implements Namespaced {
	public OperationInput() {
	}

	public OperationInput(String name) {
		setName(name);
	}

	@Override
	public String getNamespace() {
		return getName();
	}
}
