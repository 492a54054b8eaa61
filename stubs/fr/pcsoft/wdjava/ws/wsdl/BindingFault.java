// Stand-in for the missing runtime: a fault of an operation of a binding.
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingFault extends MessageRef {
}
