// Stand-in for the missing runtime: a port of a service: its binding and its address, which becomes the context's.
package fr.pcsoft.wdjava.ws.wsdl;

public class Port {
	private final String name;
	private Binding binding;

	public Port(String name) {
		this.name = name == null ? "" : name;
	}

	public String getName() {
		return name;
	}

	void setBinding(Binding binding) {
		this.binding = binding;
	}

	void setAddress(String address) {
		if (binding != null) {
			binding.getContext().setAddress(address);
		}
	}

	void reset() {
		binding = null;
	}
}
