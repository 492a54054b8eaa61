// Stand-in for the missing runtime: the output of an operation of a port type.
package fr.pcsoft.wdjava.ws.wsdl;

public class OperationOutput extends MessageRef implements Qualifier {
	public OperationOutput() {
	}

	public OperationOutput(String name) {
		setName(name);
	}
}
