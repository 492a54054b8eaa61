/*
 * Opens a SOAP response held as an ANSI string of its UTF-8 bytes and walks it by local element
 * names. It checks the text of the result element, and that a missing Fault path gives empty text.
 * It also checks that an unparsable HTML page sets ErreurDetectee yet still gives a document whose
 * lookups return empty text.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

public class WDAPIXmlDINOTest {
	@Test
	public void parcourtUneReponseSoapParNomLocal() {
		String soap = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<comete_web_adresseResponse xmlns=\"urn:notification_icomete\"><comete_web_adresseResult>http://societe1.example/COMETE/&#13;\nAlpha Sécurité"
				+ "</comete_web_adresseResult></comete_web_adresseResponse></soap:Body></soap:Envelope>";
		// As the app does: the response's bytes in an ANSI string, read back as bytes with the prolog's encoding.
		WDObjet texte = new WDChaineA();
		texte.setValeur(new WDBuffer(soap.getBytes(StandardCharsets.UTF_8)));
		WDObjet doc = new WDInstance(new WDXMLDocument());
		doc.setValeur(WDAPIXmlDINO.xmlOuvre(texte, 1));

		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		// Lookups ignore the soap: prefix and the default namespace, &#13; becomes a CR before the
		// raw LF, and é reads correctly, so the bytes were decoded with the prolog's encoding.
		assertEquals("http://societe1.example/COMETE/\r\nAlpha Sécurité",
				doc.get("Envelope").get("Body").get("comete_web_adresseResponse").get("comete_web_adresseResult").getString());
		// Looking up elements that are not there gives empty text rather than failing.
		assertEquals("", doc.get("Envelope").get("Body").get("Fault").get("faultstring").getString());

		WDXMLDocument vide = WDAPIXmlDINO.xmlOuvre(new WDChaineA("<!DOCTYPE html><html><body>Erreur"), 1);
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals("", vide.get("Envelope").get("Body").getString());
	}
}
