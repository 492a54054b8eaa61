// Stand-in for the missing runtime: the exchange of an operation of a port type (WSDL 1.1), from its input and output.
package fr.pcsoft.wdjava.ws.wsdl;

public enum OperationStyle {
	NONE, ONE_WAY, REQUEST_RESPONSE, SOLICIT_RESPONSE, NOTIFICATION
}
