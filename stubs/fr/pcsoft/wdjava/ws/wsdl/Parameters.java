// Stand-in for the missing runtime: the parameters of an operation: each one's name and the descriptor of its type.
package fr.pcsoft.wdjava.ws.wsdl;

public class Parameters {
	public final String[] names;
	public final Object[] types;

	public Parameters(int count) {
		names = new String[count];
		types = new Object[count];
	}
}
