// Stand-in for the missing runtime: the language's functions.
package fr.pcsoft.wdjava.api;

import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import fr.pcsoft.wdjava.core.WDConversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Serialisation to XML (mode 512), the format the server stand-in shares: windows-1252, root "tableau" (an
 * array: one "element" per element) or "structure"; one tag per serialisable member (its serialisation
 * name, else its name) holding its text, a buffer as Base64, an array or structure as children.
 */
public final class WDAPISerialise {
	private static final int ERREUR_XML = 3500;
	private static final Pattern ENCODAGE = Pattern.compile("^\\s*<\\?xml[^>]*encoding=[\"']([^\"']+)[\"']");

	private WDAPISerialise() {
	}

	/** Writes the value as windows-1252 XML into the buffer. */
	public static void serialise(WDObjet valeur, WDObjet buffer, int mode) {
		WDObjet v = valeur.getValeur();
		StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"windows-1252\"?>\r\n");
		String racine = v instanceof WDTableauSimple ? "tableau" : "structure";
		b.append('<').append(racine).append('>');
		ecrire(b, v, WDConversion.ANSI.newEncoder());
		b.append("</").append(racine).append(">\r\n");
		buffer.setValeur(b.toString().getBytes(WDConversion.ANSI));
		WDContexte.effacerErreur();
	}

	/** The content of one value: elements of an array, members of a structure, or escaped text. */
	private static void ecrire(StringBuilder b, WDObjet v, CharsetEncoder ansi) {
		if (v instanceof WDTableauSimple) {
			WDTableauSimple t = (WDTableauSimple) v;
			for (int i = 1; i <= t.getNbElement(); i++) {
				b.append("<element>");
				ecrire(b, t.get(i).getValeur(), ansi);
				b.append("</element>");
			}
		} else if (v instanceof WDClasse) {
			for (WDClasse.Membre m : ((WDClasse) v).getMembres()) {
				if (m.m_bSerialisable) {
					String nom = nom(m);
					b.append('<').append(nom).append('>');
					ecrire(b, m.m_refMembre.getValeur(), ansi);
					b.append("</").append(nom).append('>');
				}
			}
		} else if (v instanceof WDBuffer) {
			b.append(Base64.getEncoder().encodeToString(v.getDonneeBinaire()));
		} else {
			String s = v.getString();
			for (int i = 0; i < s.length(); i++) {
				char c = s.charAt(i);
				switch (c) {
					case '&': b.append("&amp;"); break;
					case '<': b.append("&lt;"); break;
					case '>': b.append("&gt;"); break;
					// a bare CR would read back as LF
					case '\r': b.append("&#13;"); break;
					default:
						if (ansi.canEncode(c)) {
							b.append(c);
						} else {
							b.append("&#").append(s.codePointAt(i)).append(';');
							i += Character.charCount(s.codePointAt(i)) - 1;
						}
				}
			}
		}
	}

	private static String nom(WDClasse.Membre m) {
		return m.m_strNomSerialisation != null ? m.m_strNomSerialisation : m.m_strNomMembreWL;
	}

	/**
	 * Fills the array or structure from the XML of the buffer (its encoding read from the prolog).
	 * False, with a non-fatal error, when the buffer is not well-formed XML.
	 */
	public static WDBooleen deserialise(WDObjet valeur, WDObjet buffer, int mode) {
		Element racine;
		try {
			byte[] octets = buffer.getDonneeBinaire();
			Matcher m = ENCODAGE.matcher(new String(octets, StandardCharsets.ISO_8859_1));
			String texte = new String(octets, m.find() ? Charset.forName(m.group(1)) : StandardCharsets.UTF_8);
			DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			// throws on a fatal error, without the parser's printing
			db.setErrorHandler(new DefaultHandler());
			racine = db.parse(new InputSource(new StringReader(texte))).getDocumentElement();
		} catch (Exception e) {
			WDContexte.erreurNonFatale(ERREUR_XML, "Les données à désérialiser ne sont pas un XML valide.", String.valueOf(e.getMessage()));
			return new WDBooleen(false);
		}
		lire(valeur.getValeur(), racine);
		WDContexte.effacerErreur();
		return new WDBooleen(true);
	}

	private static void lire(WDObjet v, Element e) {
		if (v instanceof WDTableauSimple) {
			WDTableauSimple t = (WDTableauSimple) v;
			t.supprimerTout();
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					lire(t.get(t.ajouter(null)).getValeur(), (Element) n);
				}
			}
		} else if (v instanceof WDClasse) {
			java.util.List<WDClasse.Membre> membres = ((WDClasse) v).getMembres();
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (!(n instanceof Element)) {
					continue;
				}
				String tag = WDConversion.normaliser(n.getNodeName());
				for (WDClasse.Membre m : membres) {
					if (m.m_bSerialisable && WDConversion.normaliser(nom(m)).equals(tag)) {
						lire(m.m_refMembre.getValeur(), (Element) n);
						break;
					}
				}
			}
		} else if (v instanceof WDBuffer) {
			v.setValeur(Base64.getMimeDecoder().decode(e.getTextContent()));
		} else {
			v.setValeur(e.getTextContent());
		}
	}
}
