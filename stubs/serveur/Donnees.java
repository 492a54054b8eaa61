// Stands in for the servers' data: the data file, read into a DOM that requests read and change in memory
// (passwords, validations, seen notifications, tokens); the file itself is never written.
package serveur;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class Donnees {
	static final DateTimeFormatter AAAAMMJJ = DateTimeFormatter.BASIC_ISO_DATE;
	/** The key of the app's crypte (empty). */
	private static final String CLE = "";
	final Document document;

	Donnees(Path fichier) throws Exception {
		document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(Files.newInputStream(fichier));
	}

	boolean estService(String hote, String chemin) {
		URI u = URI.create(document.getDocumentElement().getAttribute("service"));
		return u.getHost().equalsIgnoreCase(hote) && chemin.equals(u.getRawPath());
	}

	/** The company whose address has this host and a path that starts the request's path. */
	Element societe(String hote, String chemin) {
		for (Element s : tous("societe")) {
			URI u = URI.create(s.getAttribute("adresse"));
			if (u.getHost().equalsIgnoreCase(hote) && chemin.startsWith(u.getRawPath())) {
				return s;
			}
		}
		return null;
	}

	// ---- lookups (ids are unique in the file)

	List<Element> tous(String tag) {
		return liste(document.getElementsByTagName(tag));
	}

	static List<Element> enfants(Element parent, String tag) {
		List<Element> l = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && n.getNodeName().equals(tag)) {
				l.add((Element) n);
			}
		}
		return l;
	}

	private static List<Element> liste(NodeList n) {
		List<Element> l = new ArrayList<>();
		for (int i = 0; i < n.getLength(); i++) {
			l.add((Element) n.item(i));
		}
		return l;
	}

	/** The first element of that tag whose attribute has that value, or null. */
	Element trouver(String tag, String attribut, String valeur) {
		for (Element e : tous(tag)) {
			if (!valeur.isEmpty() && e.getAttribute(attribut).equals(valeur)) {
				return e;
			}
		}
		return null;
	}

	Element societeParCode(String code) {
		return trouver("societe", "code", code);
	}

	/** The company a contract belongs to: its "societe" code, or the company of its agent. */
	Element societeDuContrat(Element contrat) {
		return contrat.hasAttribute("societe") ? societeParCode(contrat.getAttribute("societe")) : (Element) contrat.getParentNode().getParentNode();
	}

	boolean actif(Element contrat) {
		LocalDate j = LocalDate.now();
		return !date(contrat.getAttribute("entree")).isAfter(j) && (contrat.getAttribute("sortie").isEmpty() || !date(contrat.getAttribute("sortie")).isBefore(j));
	}

	List<Element> contratsActifs(Element agent) {
		List<Element> l = new ArrayList<>();
		for (Element c : enfants(agent, "contrat")) {
			if (actif(c)) {
				l.add(c);
			}
		}
		return l;
	}

	static boolean droit(Element e, String droit) {
		return (" " + e.getAttribute("droits") + " ").contains(" " + droit + " ");
	}

	// ---- dates: AAAAMMJJ, J+n (today plus n days), M+n/JJ (day JJ of the month n months from now, at most its last day)

	static LocalDate date(String s) {
		if (s.startsWith("J")) {
			return LocalDate.now().plusDays(Integer.parseInt(s.substring(1)));
		}
		if (s.startsWith("M")) {
			String[] p = s.substring(1).split("/");
			YearMonth m = YearMonth.now().plusMonths(Integer.parseInt(p[0]));
			return m.atDay(p.length == 1 ? 1 : Math.min(Integer.parseInt(p[1]), m.lengthOfMonth()));
		}
		return LocalDate.parse(s, AAAAMMJJ);
	}

	static String aaaammjj(String s) {
		return s.isEmpty() ? "" : date(s).format(AAAAMMJJ);
	}

	static String aaaamm(LocalDate d) {
		return d.format(AAAAMMJJ).substring(0, 6);
	}

	/** A colour "R,G,B" as the language's integer (R + G*256 + B*65536). */
	static String couleur(String rvb) {
		String[] c = rvb.split(",");
		return String.valueOf(Integer.parseInt(c[0].trim()) + (Integer.parseInt(c[1].trim()) << 8) + (Integer.parseInt(c[2].trim()) << 16));
	}

	// ---- the app's requests: chaine = crypte(serialise(array)): URL-safe Base64 of windows-1252 XML

	/** The elements of the array that the request carries, each as its members by name (lower case, no accents); "" for a simple value. */
	static List<Map<String, String>> lireDemande(String chaine) throws Exception {
		byte[] b = Base64.getUrlDecoder().decode(chaine);
		byte[] cle = CLE.getBytes(Main.ANSI);
		for (int i = 0; cle.length > 0 && i < b.length; i++) {
			b[i] ^= cle[i % cle.length];
		}
		Element racine = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new java.io.ByteArrayInputStream(b)).getDocumentElement();
		List<Map<String, String>> l = new ArrayList<>();
		for (Element e : enfants(racine, "element")) {
			Map<String, String> m = new LinkedHashMap<>();
			m.put("", e.getTextContent());
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					m.put(cle(n.getNodeName()), n.getTextContent());
				}
			}
			l.add(m);
		}
		return l;
	}

	static String cle(String nom) {
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT);
	}
}
