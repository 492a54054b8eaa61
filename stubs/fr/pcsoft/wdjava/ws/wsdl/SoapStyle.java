// Stand-in for the missing runtime: the style of a SOAP binding or operation.
package fr.pcsoft.wdjava.ws.wsdl;

public enum SoapStyle {
	RPC, DOCUMENT
}
