// Stand-in for the missing runtime: what an operation's output is recognised by: its name.
package fr.pcsoft.wdjava.ws.wsdl;

public interface Qualifier {
	String getName();
}
