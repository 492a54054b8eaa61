// Stand-in for the missing runtime: the SOAP versions of a binding.
package fr.pcsoft.wdjava.ws.marshal;

public enum SoapVersion {
	VERSION_11, VERSION_12
}
