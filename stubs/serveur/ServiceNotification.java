// Stands in for the notification web service (SOAP 1.1): comete_web_adresse gives a company's server address and
// name (CRLF between them), import_token and supprime_token keep the devices' push tokens in memory.
package serveur;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import serveur.Main.Reponse;

final class ServiceNotification {
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/", NS = "urn:notification_icomete";

	private ServiceNotification() {
	}

	static Reponse repondre(Donnees d, byte[] requete) {
		Element operation;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Element corps = premier(f.newDocumentBuilder().parse(new ByteArrayInputStream(requete)).getDocumentElement(), "Body");
			operation = premier(corps, null);
		} catch (Exception e) {
			return faute("soap:Client", "Requête illisible : " + e.getMessage());
		}
		if (operation == null) {
			return faute("soap:Client", "Requête vide");
		}
		Map<String, String> p = new HashMap<>();
		for (Node n = operation.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				p.put(n.getLocalName(), n.getTextContent());
			}
		}
		String nom = operation.getLocalName();
		String resultat;
		switch (nom) {
			case "comete_web_adresse":
				Element s = d.societeParCode(p.getOrDefault("sCode", "").trim());
				resultat = s == null ? "" : s.getAttribute("adresse") + "\r\n" + s.getAttribute("nom");
				break;
			case "import_token":
				supprimer(d, p.getOrDefault("sToken", ""), p.getOrDefault("sContrat", ""));
				Element j = d.document.createElement("jeton");
				for (String[] a : new String[][] { { "token", "sToken" }, { "appareil", "sAppareil" }, { "societe", "sCodeSociete" }, { "contrat", "sContrat" }, { "actif", "nActive" } }) {
					j.setAttribute(a[0], p.getOrDefault(a[1], ""));
				}
				d.document.getDocumentElement().appendChild(j);
				resultat = "true";
				break;
			case "supprime_token":
				resultat = String.valueOf(supprimer(d, p.getOrDefault("sToken", ""), null));
				break;
			default:
				return faute("soap:Client", "Opération inconnue : " + nom);
		}
		String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body><" + nom + "Response xmlns=\"" + NS + "\"><"
				+ nom + "Result>" + CometeWeb.echapper(resultat) + "</" + nom + "Result></" + nom + "Response></soap:Body></soap:Envelope>";
		return new Reponse(200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
	}

	/** Removes the token's records (for one contract when given); true when there was one. */
	private static boolean supprimer(Donnees d, String token, String contrat) {
		boolean trouve = false;
		for (Element j : d.tous("jeton")) {
			if (!token.isEmpty() && j.getAttribute("token").equals(token) && (contrat == null || j.getAttribute("contrat").equals(contrat))) {
				j.getParentNode().removeChild(j);
				trouve = true;
			}
		}
		return trouve;
	}

	private static Element premier(Element parent, String nom) {
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (nom == null || nom.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		return null;
	}

	private static Reponse faute(String code, String message) {
		String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body><soap:Fault><faultcode>" + code
				+ "</faultcode><faultstring>" + CometeWeb.echapper(message) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>";
		return new Reponse(500, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
	}
}
