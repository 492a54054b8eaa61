// Stand-in for the missing runtime: a fault of an operation of a port type.
package fr.pcsoft.wdjava.ws.wsdl;

public class Fault extends MessageRef {
}
