// Stands in for a company's Comète Web server: each "demande" the app sends (?demande=...&chaine=...), answered
// from the data, in plain text or in the XML that the app's deserialise reads.
package serveur;

import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Element;

import serveur.Main.Reponse;

final class CometeWeb {
	private CometeWeb() {
	}

	static Reponse repondre(Donnees d, Element societe, Map<String, String> q) throws Exception {
		String demande = q.getOrDefault("demande", "");
		List<Map<String, String>> tab = q.containsKey("chaine") ? Donnees.lireDemande(q.get("chaine")) : List.of();
		Map<String, String> p = tab.isEmpty() ? Map.of() : tab.get(0);
		switch (demande) {
			case "Version": return texte(societe.getAttribute("version"));
			case "NewSociete": return tableau(List.of(membres("sLogo", logo(societe), "sCouleur", Donnees.couleur(societe.getAttribute("couleur")),
					"bSQL", societe.getAttribute("sql"), "sVersionComete", societe.getAttribute("version"))));
			case "Newlogin": return login(d, societe, parametre(p, "login"), parametre(p, "mdp"));
			case "NewDemandeParamExploitant": return exploitant(societe, parametre(p, "login"), parametre(p, "mdp"));
			case "ChoixContrat": return contrats(d, d.trouver("contrat", "idencours", parametre(p, "moncontrat")));
			case "Newnotifications": return notifications(d, parametre(p, "id_en_cours"), "1".equals(parametre(p, "ecrirevisu")));
			case "TestNewSiteAPlanif7Jours": return sitesAPlanifier(d, societe, d.trouver("exploitant", "id", parametre(p, "id_exploit")));
			case "TestNewAgentNonPlanifie": return agentsNonPlanifies(d, societe, d.trouver("exploitant", "id", parametre(p, "id_exploit")));
			case "moisPlanning": return mois(d, d.trouver("contrat", "numero", parametre(p, "id_agent")));
			case "NewPlanningAgentSiteListe": return planning(d, d.trouver("contrat", "numero", parametre(p, "idenvoye")), parametre(p, "moisenvoye"), "1".equals(parametre(p, "pourexploitant")));
			case "ValidePlanning": return valider(d, d.trouver("contrat", "numero", parametre(p, "sidagt")), parametre(p, "mois"));
			case "NewpdfPlanning": return pdf(d, d.trouver("contrat", "idencours", parametre(p, "id_en_cours")), parametre(p, "mon_mois"));
			case "actualites": return actualites(societe, tab.isEmpty() ? null : parametre(p, ""));
			case "NewChangeMdp": return changerMdp(d, parametre(p, "stype"), parametre(p, "idtype"), parametre(p, "sancienmdp"), parametre(p, "snouveaumdp"));
			default: return Reponse.texte(400, "Demande inconnue : " + demande);
		}
	}

	// ---- accounts

	private static Element compte(Element societe, String tag, String login) {
		for (Element e : Donnees.enfants(societe, tag)) {
			if (e.getAttribute("login").equalsIgnoreCase(login)) {
				return e;
			}
		}
		return null;
	}

	/** The password must be changed: the account says so, or its validity has passed. */
	private static boolean mdpAChanger(Element compte) {
		String fin = compte.getAttribute("valideJusquau");
		return "1".equals(compte.getAttribute("changerMdp")) || !fin.isEmpty() && Donnees.date(fin).isBefore(LocalDate.now());
	}

	/** The account's password, or "BIOMETRIE": the device has recognised the user's fingerprint. */
	private static boolean mdpValide(Element compte, String mdp) {
		return compte.getAttribute("mdp").equals(mdp) || "BIOMETRIE".equals(mdp);
	}

	/** Faux1: empty login or password; Faux2: unknown login or wrong password; the operator's role; "" for an agent without an active contract; else the agent's session. */
	private static Reponse login(Donnees d, Element societe, String login, String mdp) throws Exception {
		if (login.isEmpty() || mdp.isEmpty()) {
			return texte("Faux1");
		}
		Element ex = compte(societe, "exploitant", login);
		if (ex != null) {
			return texte(mdpValide(ex, mdp) ? ex.getAttribute("role") : "Faux2");
		}
		Element ag = compte(societe, "agent", login);
		if (ag == null || !mdpValide(ag, mdp)) {
			return texte("Faux2");
		}
		List<Element> actifs = d.contratsActifs(ag);
		if (actifs.isEmpty()) {
			return texte("");
		}
		Element c = actifs.get(0);
		Element sc = d.societeDuContrat(c);
		return tableau(List.of(membres("idEnCours", c.getAttribute("idencours"), "idAgent", c.getAttribute("numero"), "idRessource", ag.getAttribute("id"),
				"nomAffiche", ag.getAttribute("nom"), "NumUrgence", societe.getAttribute("urgence"), "bAffActivite", drapeau(Donnees.droit(ag, "activite")),
				"bAffPresta", drapeau(Donnees.droit(ag, "presta")), "xVoirVacsMarquee", drapeau(Donnees.droit(ag, "marquee")),
				"accesDemande1", drapeau(Donnees.droit(ag, "demande1")), "accesDemande2", drapeau(Donnees.droit(ag, "demande2")),
				"accesDemande3", drapeau(Donnees.droit(ag, "demande3")), "accesDemande4", drapeau(Donnees.droit(ag, "demande4")),
				"accesAgent", drapeau(Donnees.droit(ag, "agent")), "accesDispo", drapeau(Donnees.droit(ag, "dispo")), "accesPlanning", drapeau(Donnees.droit(ag, "planning")),
				"nJourLimiteAcompte", nombre(ag.getAttribute("acompte")), "nbContratsActifs", actifs.size(), "nomContrat", c.getAttribute("nom"),
				"nknumSociete", sc.getAttribute("numero"), "bMdpAModifie", drapeau(mdpAChanger(ag)), "dMdpValideJusquau", Donnees.aaaammjj(ag.getAttribute("valideJusquau")),
				"bMdpComplexe", societe.getAttribute("mdpComplexe"), "nMdpNbJour", societe.getAttribute("mdpNbJour"),
				"xAfficheCPRestant", drapeau(Donnees.droit(ag, "cp")), "CPDispo", nombre(c.getAttribute("cp")), "sLogo", logo(sc))));
	}

	/** Faux: unknown login or wrong password; ACCES_NON_AUTORISE: no right to the app; else the operator's parameters. */
	private static Reponse exploitant(Element societe, String login, String mdp) {
		Element ex = compte(societe, "exploitant", login);
		if (ex == null || !mdpValide(ex, mdp)) {
			return texte("Faux");
		}
		if (!Donnees.droit(ex, "icomete")) {
			return texte("ACCES_NON_AUTORISE");
		}
		Map<String, String> e = membres("idEnCours", ex.getAttribute("idencours"), "idExploitant", ex.getAttribute("id"), "nomAffiche", ex.getAttribute("nom"),
				"NumUrgence", societe.getAttribute("urgence"), "SecteurSiteNom", ex.getAttribute("secteurSite"), "SecteurAgentNom", ex.getAttribute("secteurAgent"));
		for (String droit : new String[] { "accueil", "planningSite", "planningAgent", "agents", "priseDeService" }) {
			e.put("AccesEXPLOITANT" + droit, Donnees.droit(ex, droit) ? "VRAI" : "FAUX");
		}
		e.putAll(membres("SecteurSite", liste(ex.getAttribute("sites")), "SecteurAgent", liste(ex.getAttribute("agents")), "MasterUtilisateur", ex.getAttribute("master"),
				"bMdpAModifie", drapeau(mdpAChanger(ex)), "bMdpComplexe", societe.getAttribute("mdpComplexe"), "nMdpNbJour", societe.getAttribute("mdpNbJour"),
				"dMdpValideJusquau", Donnees.aaaammjj(ex.getAttribute("valideJusquau"))));
		return tableau(List.of(e));
	}

	/** Ids "10 11" as the app reads them: "/10/11/" ("" for none). */
	private static String liste(String ids) {
		return ids.isBlank() ? "" : "/" + ids.trim().replaceAll("\\s+", "/") + "/";
	}

	/** The active contracts of the agent who holds this contract. */
	private static Reponse contrats(Donnees d, Element contrat) throws Exception {
		List<Map<String, String>> l = new ArrayList<>();
		if (contrat == null) {
			return inconnu("Contrat");
		}
		for (Element c : d.contratsActifs((Element) contrat.getParentNode())) {
			Element sc = d.societeDuContrat(c);
			l.add(membres("Contrat_Numero", c.getAttribute("numero"), "IdEnCours", c.getAttribute("idencours"), "Societe_Numero", sc.getAttribute("numero"),
					"Societe_Logo", logo(sc), "Contrat_Date_Entree", Donnees.aaaammjj(c.getAttribute("entree")),
					"Contrat_Date_Sortie", Donnees.aaaammjj(c.getAttribute("sortie")), "Contrat_Gestion_dispo", nombre(c.getAttribute("dispo")),
					"Contrat_Nom", c.getAttribute("nom"), "Societe_Nom", sc.getAttribute("nom"), "Contrat_CPDispo", nombre(c.getAttribute("cp"))));
		}
		return tableau(l);
	}

	/** The contract's notifications, newest first; with EcrireVisu the unseen ones are stamped seen today. */
	private static Reponse notifications(Donnees d, String contrat, boolean ecrireVisu) {
		List<Map<String, String>> l = new ArrayList<>();
		List<Element> notifs = new ArrayList<>();
		for (Element n : d.tous("notification")) {
			if (n.getAttribute("contrat").equals(contrat)) {
				notifs.add(n);
			}
		}
		notifs.sort(Comparator.comparing((Element n) -> Donnees.date(n.getAttribute("date"))).reversed());
		for (Element n : notifs) {
			if (ecrireVisu && n.getAttribute("vue").isEmpty()) {
				n.setAttribute("vue", LocalDate.now().format(Donnees.AAAAMMJJ));
			}
			l.add(membres("sDate", Donnees.aaaammjj(n.getAttribute("date")), "sTitre", n.getAttribute("titre"), "sContenu", n.getAttribute("contenu"),
					"sType", n.getAttribute("type"), "sDateVisu", Donnees.aaaammjj(n.getAttribute("vue"))));
		}
		return tableau(l);
	}

	// ---- operators: the next 7 days, within their sectors (all for a master user)

	private static boolean dansLesSeptJours(Element vacation) {
		LocalDate j = Donnees.date(vacation.getAttribute("date"));
		return !j.isBefore(LocalDate.now()) && j.isBefore(LocalDate.now().plusDays(7));
	}

	private static boolean dansSecteur(Element ex, String liste, String id) {
		return "1".equals(ex.getAttribute("master")) || (" " + ex.getAttribute(liste) + " ").contains(" " + id + " ");
	}

	/** Sites with shifts in the next 7 days: unassigned shifts / all shifts. */
	private static Reponse sitesAPlanifier(Donnees d, Element societe, Element ex) {
		if (ex == null) {
			return inconnu("Exploitant");
		}
		List<Map<String, String>> l = new ArrayList<>();
		for (Element site : Donnees.enfants(societe, "site")) {
			int total = 0, libres = 0;
			for (Element v : d.tous("vacation")) {
				if (v.getAttribute("site").equals(site.getAttribute("id")) && dansLesSeptJours(v)) {
					total++;
					libres += v.getAttribute("contrat").isEmpty() ? 1 : 0;
				}
			}
			if (total > 0 && dansSecteur(ex, "sites", site.getAttribute("id"))) {
				l.add(membres("IdSite", site.getAttribute("id"), "sSite", site.getAttribute("nom"), "VacNa", libres, "VacTotal", total));
			}
		}
		return tableau(l);
	}

	/** The number of the company's active contracts (in the operator's sector) with no shift in the next 7 days. */
	private static Reponse agentsNonPlanifies(Donnees d, Element societe, Element ex) {
		if (ex == null) {
			return inconnu("Exploitant");
		}
		int n = 0;
		for (Element ag : Donnees.enfants(societe, "agent")) {
			for (Element c : d.contratsActifs(ag)) {
				boolean planifie = false;
				for (Element v : d.tous("vacation")) {
					planifie |= v.getAttribute("contrat").equals(c.getAttribute("numero")) && dansLesSeptJours(v);
				}
				n += !planifie && societe == d.societeDuContrat(c) && dansSecteur(ex, "agents", c.getAttribute("numero")) ? 1 : 0;
			}
		}
		return texte(String.valueOf(n));
	}

	// ---- planning

	private static Element moisDe(Donnees d, Element contrat, String aaaamm) {
		for (Element m : Donnees.enfants(d.societeDuContrat(contrat), "mois")) {
			if (Donnees.aaaamm(Donnees.date(m.getAttribute("mois"))).equals(aaaamm)) {
				return m;
			}
		}
		return null;
	}

	private static Element validation(Donnees d, Element contrat, String aaaamm) {
		for (Element v : d.tous("validation")) {
			if (v.getAttribute("contrat").equals(contrat.getAttribute("numero")) && v.getAttribute("mois").equals(aaaamm)) {
				return v;
			}
		}
		return null;
	}

	/** The company's planning months from the contract's entry month, oldest first. */
	private static Reponse mois(Donnees d, Element c) {
		if (c == null) {
			return inconnu("Contrat");
		}
		List<Map<String, String>> l = new ArrayList<>();
		Element sc = d.societeDuContrat(c);
		for (Element mois : Donnees.enfants(sc, "mois")) {
			String m = Donnees.aaaamm(Donnees.date(mois.getAttribute("mois")));
			if (m.compareTo(Donnees.aaaamm(Donnees.date(c.getAttribute("entree")))) >= 0) {
				Element v = validation(d, c, m);
				l.add(membres("moisAAfficher", m, "AfficheOuiNon", sc.getAttribute("moisPublies"), "MoisPublieOuiNon", mois.getAttribute("publie"),
						"pweb_X_ValidPlanning", drapeau("1".equals(sc.getAttribute("validation")) && "1".equals(mois.getAttribute("publie"))),
						"dateValidation", v == null ? "" : v.getAttribute("date"), "pweb_Texte_ValidPlanning", sc.getAttribute("texteValidation")));
			}
		}
		l.sort(Comparator.comparing((Map<String, String> x) -> x.get("moisAAfficher")));
		return tableau(l);
	}

	private static List<Element> vacations(Donnees d, Element c, String aaaamm) {
		List<Element> l = new ArrayList<>();
		for (Element v : d.tous("vacation")) {
			if (v.getAttribute("contrat").equals(c.getAttribute("numero")) && Donnees.aaaamm(Donnees.date(v.getAttribute("date"))).equals(aaaamm)) {
				l.add(v);
			}
		}
		l.sort(Comparator.comparing((Element v) -> Donnees.date(v.getAttribute("date"))).thenComparing(v -> v.getAttribute("heure")));
		return l;
	}

	/** The contract's shifts of the month; NON_PUBLIE for an agent when the month is not published. */
	private static Reponse planning(Donnees d, Element c, String aaaamm, boolean pourExploitant) {
		if (c == null) {
			return inconnu("Contrat");
		}
		Element mois = moisDe(d, c, aaaamm);
		if (!pourExploitant && (mois == null || !"1".equals(mois.getAttribute("publie")))) {
			return texte("NON_PUBLIE");
		}
		List<Map<String, String>> l = new ArrayList<>();
		for (Element v : vacations(d, c, aaaamm)) {
			Element site = d.trouver("site", "id", v.getAttribute("site"));
			l.add(membres("IdVac", v.getAttribute("id"), "dDate", Donnees.aaaammjj(v.getAttribute("date")), "sHeure", v.getAttribute("heure"),
					"Site", site == null ? "" : site.getAttribute("nom"), "Profil", v.getAttribute("profil"), "Activite", v.getAttribute("activite"),
					"moCouleur", Donnees.couleur(v.getAttribute("couleur")), "Derog", nombre(v.getAttribute("derog")), "Marquee", nombre(v.getAttribute("marquee"))));
		}
		return tableau(l);
	}

	/** Records the validation of a published month, where the company asks for it; ERREUR otherwise. */
	private static Reponse valider(Donnees d, Element c, String aaaamm) {
		Element mois = c == null ? null : moisDe(d, c, aaaamm);
		if (mois == null || !"1".equals(mois.getAttribute("publie")) || !"1".equals(d.societeDuContrat(c).getAttribute("validation"))) {
			return texte("ERREUR");
		}
		Element v = validation(d, c, aaaamm);
		if (v == null) {
			v = d.document.createElement("validation");
			v.setAttribute("contrat", c.getAttribute("numero"));
			v.setAttribute("mois", aaaamm);
			d.document.getDocumentElement().appendChild(v);
		}
		v.setAttribute("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "00");
		return texte("OK");
	}

	/** The PDF of a published month's shifts. */
	private static Reponse pdf(Donnees d, Element c, String aaaamm) {
		Element mois = c == null ? null : moisDe(d, c, aaaamm);
		if (mois == null || !"1".equals(mois.getAttribute("publie"))) {
			return inconnu("Contrat ou mois publié");
		}
		LocalDate premier = LocalDate.parse(aaaamm + "01", Donnees.AAAAMMJJ);
		List<String> lignes = new ArrayList<>();
		for (Element v : vacations(d, c, aaaamm)) {
			Element site = d.trouver("site", "id", v.getAttribute("site"));
			lignes.add(Donnees.date(v.getAttribute("date")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "   " + v.getAttribute("heure") + "   "
					+ (site == null ? "" : site.getAttribute("nom")) + "   " + v.getAttribute("profil"));
		}
		if (lignes.isEmpty()) {
			lignes.add("Aucune vacation");
		}
		String titre = "Planning de " + ((Element) c.getParentNode()).getAttribute("nom") + " - " + premier.getMonth().getDisplayName(TextStyle.FULL, Locale.FRENCH)
				+ " " + premier.getYear();
		return tableau(List.of(membres("pdfenvoi", Base64.getEncoder().encodeToString(Fichiers.pdf(titre, lignes)))));
	}

	/** The news, newest first, without their body; with a sequence number, that item with its body (UTF-8). */
	private static Reponse actualites(Element societe, String seq) {
		List<Element> actus = new ArrayList<>(Donnees.enfants(societe, "actualite"));
		actus.sort(Comparator.comparing((Element a) -> Donnees.date(a.getAttribute("date"))).reversed());
		List<Map<String, String>> l = new ArrayList<>();
		for (Element a : actus) {
			if (seq == null || a.getAttribute("seq").equals(seq)) {
				String html = seq == null ? "" : new String(a.getTextContent().trim().getBytes(StandardCharsets.UTF_8), Main.ANSI);
				l.add(membres("contenuhtml", html, "lienhtml", a.getAttribute("lien"), "titre", a.getAttribute("titre"),
						"dateHeure", Donnees.aaaammjj(a.getAttribute("date")) + a.getAttribute("heure").replace(":", "") + "0000", "nSeq", a.getAttribute("seq")));
			}
		}
		return tableau(l);
	}

	/** 1: changed; 2: wrong old password; 0: unknown account or a new password that the company's rules refuse. */
	private static Reponse changerMdp(Donnees d, String type, String id, String ancien, String nouveau) {
		Element compte = d.trouver("AGT".equals(type) ? "agent" : "EXP".equals(type) ? "exploitant" : "-", "id", id);
		if (compte == null) {
			return texte("0");
		}
		if (!compte.getAttribute("mdp").equals(ancien)) {
			return texte("2");
		}
		Element societe = (Element) compte.getParentNode();
		boolean complexe = "1".equals(societe.getAttribute("mdpComplexe"));
		if (nouveau.length() < 5 || complexe && !(nouveau.matches(".*[A-Z].*") && nouveau.matches(".*[a-z].*") && nouveau.matches(".*[0-9].*"))) {
			return texte("0");
		}
		compte.setAttribute("mdp", nouveau);
		compte.removeAttribute("changerMdp");
		int jours = Integer.parseInt(nombre(societe.getAttribute("mdpNbJour")));
		compte.setAttribute("valideJusquau", jours > 0 ? LocalDate.now().plusDays(jours).format(Donnees.AAAAMMJJ) : "");
		return texte("1");
	}

	// ---- replies

	private static String parametre(Map<String, String> p, String cle) {
		return p.getOrDefault(cle, "");
	}

	private static String drapeau(boolean b) {
		return b ? "1" : "0";
	}

	private static String nombre(String s) {
		return s.isEmpty() ? "0" : s;
	}

	private static String logo(Element societe) throws Exception {
		return Base64.getEncoder().encodeToString(Fichiers.logo(societe.getAttribute("couleur")));
	}

	/** Members in order: name, value, name, value... */
	private static Map<String, String> membres(Object... nv) {
		Map<String, String> m = new LinkedHashMap<>();
		for (int i = 0; i < nv.length; i += 2) {
			m.put((String) nv[i], String.valueOf(nv[i + 1]));
		}
		return m;
	}

	/** A request about an id the data does not have. */
	private static Reponse inconnu(String quoi) {
		return Reponse.texte(400, quoi + " inconnu");
	}

	private static Reponse texte(String s) {
		return Reponse.texte(200, s);
	}

	/** An array of structures as serialise writes it: windows-1252 XML, one <element> per structure. */
	static Reponse tableau(List<Map<String, String>> elements) {
		StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"windows-1252\"?>\r\n<tableau>\r\n");
		for (Map<String, String> e : elements) {
			b.append("<element>");
			e.forEach((nom, valeur) -> b.append('<').append(nom).append('>').append(echapper(valeur)).append("</").append(nom).append('>'));
			b.append("</element>\r\n");
		}
		b.append("</tableau>\r\n");
		return new Reponse(200, "text/xml; charset=windows-1252", b.toString().getBytes(Main.ANSI));
	}

	/** XML text: markup characters, CR (kept through parsing) and characters outside windows-1252 as references. */
	static String echapper(String s) {
		CharsetEncoder ansi = Main.ANSI.newEncoder();
		StringBuilder b = new StringBuilder();
		s.codePoints().forEach(c -> {
			if (c == '&' || c == '<' || c == '>') {
				b.append(c == '&' ? "&amp;" : c == '<' ? "&lt;" : "&gt;");
			} else if (c == '\r' || !ansi.canEncode(new String(Character.toChars(c)))) {
				b.append("&#").append(c).append(';');
			} else {
				b.appendCodePoint(c);
			}
		});
		return b.toString();
	}
}
