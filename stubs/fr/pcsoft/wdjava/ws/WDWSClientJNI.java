// Stand-in for the missing runtime: the client of a declared web service: a SOAP 1.1 client (rpc/literal) for the
// operations that the service's description (WSDL 1.1) declares, sent to the address of its port. The envelope is
// written by the ksoap2 replacement; xsd int and long values go to and from the runtime's values through the given
// IntegerValue and LongValue.
package fr.pcsoft.wdjava.ws;

import java.io.ByteArrayInputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.ksoap2clone.serialization.SoapObject;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.xml.sax.helpers.DefaultHandler;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ws.marshal.IntegerValue;
import fr.pcsoft.wdjava.ws.marshal.LongValue;
import fr.pcsoft.wdjava.ws.marshal.ValueBase;
import fr.pcsoft.wdjava.ws.wsdl.Namespaced;

public class WDWSClientJNI extends WDObjet implements Namespaced {
	/** Non-fatal error code: the service answered with a fault, an HTTP error or an unreadable reply. */
	public static final int ERREUR_SERVICE = 100700;
	static final String WSDL = "http://schemas.xmlsoap.org/wsdl/", WSDL_SOAP = "http://schemas.xmlsoap.org/wsdl/soap/",
			SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

	private static final class Operation {
		final List<String[]> parametres = new ArrayList<>();
		String[] resultat = { "", "" };
		String action = "";
	}

	private final String namespace;
	private String adresse;
	private final Map<String, Operation> operations = new HashMap<>();

	/** A client of the service at that address, whose calls a subclass makes. */
	WDWSClientJNI(String adresse, String namespace) {
		this.adresse = adresse;
		this.namespace = namespace;
	}

	/** Reads the description; the address is that of the service named. */
	WDWSClientJNI(Document description, String service) {
		Element racine = description.getDocumentElement();
		namespace = racine.getAttribute("targetNamespace");
		String a = null;
		for (Element s : elements(racine, WSDL, "service")) {
			if (s.getAttribute("name").equals(service)) {
				a = elements(s, WSDL_SOAP, "address").get(0).getAttribute("location");
			}
		}
		if (a == null) {
			throw new WDException("Service inconnu dans la description : " + service, 0);
		}
		adresse = a;
		Map<String, List<String[]>> messages = new HashMap<>();
		for (Element m : elements(racine, WSDL, "message")) {
			List<String[]> parts = new ArrayList<>();
			for (Element p : elements(m, WSDL, "part")) {
				parts.add(new String[] { p.getAttribute("name"), local(p.getAttribute("type")) });
			}
			messages.put(m.getAttribute("name"), parts);
		}
		for (Element o : elements(racine, WSDL, "operation")) {
			Operation op = operations.computeIfAbsent(o.getAttribute("name"), n -> new Operation());
			if (((Element) o.getParentNode()).getLocalName().equals("portType")) {
				op.parametres.addAll(messages.get(local(elements(o, WSDL, "input").get(0).getAttribute("message"))));
				List<String[]> sortie = messages.get(local(elements(o, WSDL, "output").get(0).getAttribute("message")));
				op.resultat = sortie.isEmpty() ? op.resultat : sortie.get(0);
			} else if (!elements(o, WSDL_SOAP, "operation").isEmpty()) {
				op.action = elements(o, WSDL_SOAP, "operation").get(0).getAttribute("soapAction");
			}
		}
	}

	@Override
	public String getNamespace() {
		return namespace;
	}

	/** ..Adresse: the address that the calls go to. */
	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) {
		if (propriete == EWDPropriete.PROP_ADRESSE) {
			adresse = valeur.getString();
		} else {
			super.setProp(propriete, valeur);
		}
	}

	/**
	 * Calls an operation with its parameters in the order of the description and returns the
	 * result's text. A fault, an HTTP error or a failed exchange is a non-fatal error; the result is
	 * then empty.
	 */
	@Override
	public WDObjet invoquerMethode(String nom, WDObjet... parametres) {
		Operation op = operations.get(nom);
		if (op == null) {
			return super.invoquerMethode(nom, parametres);
		}
		if (parametres.length > op.parametres.size()) {
			return erreur(nom + " attend " + op.parametres.size() + " paramètre(s), " + parametres.length + " reçu(s)");
		}
		SoapObject appel = new SoapObject(namespace, nom);
		for (int i = 0; i < parametres.length; i++) {
			String[] p = op.parametres.get(i);
			ValueBase v = valeur(p[1]);
			if (v != null) {
				v.loadFrom(parametres[i]);
			}
			appel.addProperty(p[0], v != null ? v.toString() : p[1].equals("boolean") ? String.valueOf(parametres[i].getBoolean()) : parametres[i].getString());
		}
		Element retour = envoyer(appel, op.action);
		if (retour == null) {
			return new WDChaineU("");
		}
		Element resultat = premier(retour, op.resultat[0]);
		ValueBase v = valeur(op.resultat[1]);
		if (v != null && resultat != null) {
			v.parse(resultat.getTextContent());
			return v.toWDObjet();
		}
		return new WDChaineU(resultat == null ? "" : resultat.getTextContent());
	}

	/**
	 * Sends a call in a SOAP envelope; the reply's element in the envelope's body. A fault, an HTTP error or a failed
	 * exchange is a non-fatal error; the reply is then null.
	 */
	Element envoyer(SoapObject appel, String action) {
		SoapSerializationEnvelope enveloppe = new SoapSerializationEnvelope(110);
		enveloppe.setOutputSoapObject(appel);
		byte[] envoi;
		try {
			envoi = enveloppe.write(null);
		} catch (java.io.IOException e) {
			erreur(e.getMessage());
			return null;
		}
		WDHTTPRequete requete = new WDHTTPRequete();
		requete.setProp(EWDPropriete.PROP_URL, adresse);
		requete.setProp(EWDPropriete.PROP_METHODE, WDHTTPRequete.POST);
		requete.setProp(EWDPropriete.PROP_CONTENTTYPE, "text/xml; charset=utf-8");
		requete.setProp(EWDPropriete.PROP_CONTENU, new WDBuffer(envoi));
		requete.ajouterEntete("SOAPAction", "\"" + action + "\"");
		WDHTTPReponse reponse = requete.envoyer();
		if (WDObjet.ErreurDetectee.getBoolean()) {
			return null;
		}
		Element corps;
		try {
			Document d = lire(reponse.getProp(EWDPropriete.PROP_CONTENU).getDonneeBinaire());
			corps = elements(d.getDocumentElement(), SOAP, "Body").get(0);
		} catch (Exception e) {
			erreur("Réponse illisible (HTTP " + reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt() + ") : " + e.getMessage());
			return null;
		}
		Element retour = premier(corps, null);
		if (retour == null || SOAP.equals(retour.getNamespaceURI()) && retour.getLocalName().equals("Fault")) {
			Element message = retour == null ? null : premier(retour, "faultstring");
			erreur(message == null ? "Réponse vide" : message.getTextContent());
			return null;
		}
		if (reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt() != HttpURLConnection.HTTP_OK) {
			erreur("HTTP " + reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt());
			return null;
		}
		WDContexte.effacerErreur();
		return retour;
	}

	/** The value that converts an xsd type, for those that a given class converts; else null. */
	private static ValueBase valeur(String type) {
		return type.equals("int") ? new IntegerValue() : type.equals("long") ? new LongValue() : null;
	}

	private WDObjet erreur(String message) {
		WDContexte.erreurNonFatale(ERREUR_SERVICE, "Erreur du service Web : " + message, "Erreur du service Web : " + message + "\r\nCode erreur : "
				+ ERREUR_SERVICE + "\r\n" + adresse);
		return new WDChaineU("");
	}

	static Document lire(byte[] xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		javax.xml.parsers.DocumentBuilder b = f.newDocumentBuilder();
		b.setErrorHandler(new DefaultHandler());
		return b.parse(new ByteArrayInputStream(xml));
	}

	/** The first child element (of that local name when given). */
	private static Element premier(Element parent, String nom) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (nom == null || nom.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		return null;
	}

	private static List<Element> elements(Element parent, String ns, String nom) {
		List<Element> l = new ArrayList<>();
		org.w3c.dom.NodeList n = parent.getElementsByTagNameNS(ns, nom);
		for (int i = 0; i < n.getLength(); i++) {
			l.add((Element) n.item(i));
		}
		return l;
	}

	private static String local(String nomQualifie) {
		return nomQualifie.substring(nomQualifie.indexOf(':') + 1);
	}
}
