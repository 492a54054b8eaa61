// Stand-in for the missing runtime: the output of an operation of a binding.
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingOutput extends MessageRef implements Qualifier {
}
