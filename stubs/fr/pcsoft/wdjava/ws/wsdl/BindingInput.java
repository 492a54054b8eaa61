// Stand-in for the missing runtime: the input of an operation of a binding; an operation is recognised by its
// input's name (getNamespace).
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingInput extends MessageRef implements Namespaced {
	@Override
	public String getNamespace() {
		return getName();
	}
}
