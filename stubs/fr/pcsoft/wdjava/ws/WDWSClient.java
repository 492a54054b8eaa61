// Stand-in for the missing runtime: the client of a web service that a description (a parsed WSDL's context) declares,
// whose calls send and return xsd entities (WDWSEntiteXSD): the service's client (WDWSClientJNI) at the description's
// address.
package fr.pcsoft.wdjava.ws;

import org.ksoap2clone.serialization.SoapObject;
import org.w3c.dom.Element;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ws.wsdl.Context;

public class WDWSClient extends WDWSClientJNI {
	private final Context description;

	public WDWSClient(Context description, String namespace) {
		super(description.getAddress(), namespace);
		this.description = description;
	}

	/** The description's schemas, which requests are built from. */
	public Context getSchema() {
		return description;
	}

	/**
	 * Calls the method with its parameters' elements; the reply's body, whose element is the method's response. A
	 * failed call is a non-fatal error; the reply is then null.
	 */
	@Override
	public WDObjet invoquerMethode(String nom, WDObjet... parametres) {
		SoapObject appel = new SoapObject(getNamespace(), nom);
		for (WDObjet p : parametres) {
			appel.addProperty(((WDWSEntiteXSD) p).getNom(), p);
		}
		Element retour = envoyer(appel, "");
		return retour == null ? null : WDWSEntiteXSD.lire((Element) retour.getParentNode());
	}
}
