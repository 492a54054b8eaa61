// Stand-in for the missing runtime: the language's XML document functions.
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

public final class WDAPIXmlDINO {
	/** Non-fatal error code: the text is not well-formed XML. */
	public static final int ERREUR_XML = 100400;

	private WDAPIXmlDINO() {
	}

	/**
	 * XMLOuvre on the XML text itself (the app passes option 1). A Unicode string is read as
	 * characters; a buffer or an ANSI string as bytes, whose encoding the XML prolog gives. A text
	 * that is not well-formed reports a non-fatal error and gives an empty document.
	 */
	public static WDXMLDocument xmlOuvre(WDObjet source, int option) {
		WDObjet v = source.getValeur();
		InputSource entree = v instanceof WDChaineU ? new InputSource(new StringReader(v.getString()))
				: new InputSource(new ByteArrayInputStream(v.getDonneeBinaire()));
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			DocumentBuilder b = f.newDocumentBuilder();
			b.setErrorHandler(new DefaultHandler());
			WDXMLDocument d = new WDXMLDocument(b.parse(entree));
			WDContexte.effacerErreur();
			return d;
		} catch (SAXException | IOException | ParserConfigurationException e) {
			WDContexte.erreurNonFatale(ERREUR_XML, "Le document XML n'est pas valide", "Le document XML n'est pas valide\r\nCode erreur : " + ERREUR_XML + "\r\n" + e.getMessage());
			return new WDXMLDocument();
		}
	}
}
