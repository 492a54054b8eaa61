// Stand-in for the missing runtime: the client of a declared web service: a SOAP 1.1 client (rpc/literal) for the
// operations that the service's description (WSDL 1.1) declares, sent to the address of its port.
package fr.pcsoft.wdjava.ws;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ws.wsdl.Namespaced;

public class WDWSClientJNI extends WDObjet implements Namespaced {
	/** Non-fatal error code: the service answered with a fault, an HTTP error or an unreadable reply. */
	public static final int ERREUR_SERVICE = 100700;
	static final String WSDL = "http://schemas.xmlsoap.org/wsdl/", WSDL_SOAP = "http://schemas.xmlsoap.org/wsdl/soap/",
			SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

	private static final class Operation {
		final List<String[]> parametres = new ArrayList<>();
		String resultat = "";
		String action = "";
	}

	private final String namespace;
	private final String adresse;
	private final Map<String, Operation> operations = new HashMap<>();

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
				op.resultat = sortie.isEmpty() ? "" : sortie.get(0)[0];
			} else if (!elements(o, WSDL_SOAP, "operation").isEmpty()) {
				op.action = elements(o, WSDL_SOAP, "operation").get(0).getAttribute("soapAction");
			}
		}
	}

	@Override
	public String getNamespace() {
		return namespace;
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
		StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<soap:Envelope xmlns:soap=\"" + SOAP
				+ "\"><soap:Body><ns:" + nom + " xmlns:ns=\"" + echapper(namespace) + "\">");
		for (int i = 0; i < parametres.length; i++) {
			String[] p = op.parametres.get(i);
			String v = p[1].equals("boolean") ? String.valueOf(parametres[i].getBoolean()) : parametres[i].getString();
			b.append('<').append(p[0]).append('>').append(echapper(v)).append("</").append(p[0]).append('>');
		}
		b.append("</ns:").append(nom).append("></soap:Body></soap:Envelope>");
		WDHTTPRequete requete = new WDHTTPRequete();
		requete.setProp(EWDPropriete.PROP_URL, adresse);
		requete.setProp(EWDPropriete.PROP_METHODE, WDHTTPRequete.POST);
		requete.setProp(EWDPropriete.PROP_CONTENTTYPE, "text/xml; charset=utf-8");
		requete.setProp(EWDPropriete.PROP_CONTENU, new WDBuffer(b.toString().getBytes(StandardCharsets.UTF_8)));
		requete.ajouterEntete("SOAPAction", "\"" + op.action + "\"");
		WDHTTPReponse reponse = requete.envoyer();
		if (WDObjet.ErreurDetectee.getBoolean()) {
			return new WDChaineU("");
		}
		Element corps;
		try {
			Document d = lire(reponse.getProp(EWDPropriete.PROP_CONTENU).getDonneeBinaire());
			corps = elements(d.getDocumentElement(), SOAP, "Body").get(0);
		} catch (Exception e) {
			return erreur("Réponse illisible (HTTP " + reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt() + ") : " + e.getMessage());
		}
		Element retour = premier(corps, null);
		if (retour == null || SOAP.equals(retour.getNamespaceURI()) && retour.getLocalName().equals("Fault")) {
			Element message = retour == null ? null : premier(retour, "faultstring");
			return erreur(message == null ? "Réponse vide" : message.getTextContent());
		}
		if (reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt() != 200) {
			return erreur("HTTP " + reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt());
		}
		Element resultat = premier(retour, op.resultat);
		WDContexte.effacerErreur();
		return new WDChaineU(resultat == null ? "" : resultat.getTextContent());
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

	private static String echapper(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\r", "&#13;");
	}
}
