/*
 * Sends WDHTTPRequete objects through WDAPIHttp.HTTPEnvoie, once to a JDK HttpServer on a free
 * loopback port and once to a port where nothing listens. The first test checks that the method,
 * content type and body reach the server and that a 404 comes back as an ordinary response without
 * a non-fatal error. The second checks that a refused connection raises a non-fatal error and
 * returns an empty response.
 */
package fr.pcsoft.wdjava.net.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDHTTPRequeteTest {
	@Test
	public void envoieLaRequeteEtRapporteUnStatutDErreurSansErreurNonFatale() throws Exception {
		// The server thread fills in the method, the Content-Type header and the body decoded as
		// UTF-8; they are read only after HTTPEnvoie returns.
		String[] recu = new String[3];
		// Port 0 lets the system pick a free port, which getAddress gives back.
		HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		s.createContext("/", e -> {
			recu[0] = e.getRequestMethod();
			recu[1] = e.getRequestHeaders().getFirst("Content-Type");
			recu[2] = new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] corps = "absent".getBytes(StandardCharsets.UTF_8);
			// The length is the body's byte count, so the client receives exactly "absent".
			e.sendResponseHeaders(404, corps.length);
			e.getResponseBody().write(corps);
			e.close();
		});
		s.start();
		try {
			// Setting the flag first lets the final assertFalse show that HTTPEnvoie cleared it,
			// rather than that it was never set.
			WDObjet.ErreurDetectee.setValeur(true);
			WDObjet requete = new WDInstance(new WDHTTPRequete());
			requete.setProp(EWDPropriete.PROP_URL, "http://127.0.0.1:" + s.getAddress().getPort() + "/x?demande=Version");
			// The server records method 2 as POST.
			requete.setProp(EWDPropriete.PROP_METHODE, 2);
			requete.setProp(EWDPropriete.PROP_CONTENTTYPE, "text/xml; charset=utf-8");
			// "é" takes two UTF-8 bytes, and the server decodes them back to the same text.
			requete.setProp(EWDPropriete.PROP_CONTENU, new WDBuffer("é".getBytes(StandardCharsets.UTF_8)));
			WDObjet reponse = new WDInstance(new WDHTTPReponse());
			// The result is copied into a WDHTTPReponse instance so that its properties can be
			// read.
			reponse.setValeur(WDAPIHttp.HTTPEnvoie(requete));

			assertArrayEquals(new String[] { "POST", "text/xml; charset=utf-8", "é" }, recu);
			assertEquals(404, reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt());
			assertEquals("Not Found", reponse.getProp(EWDPropriete.PROP_DESCRIPTIONCODEETAT).getString());
			assertEquals("absent", reponse.getProp(EWDPropriete.PROP_CONTENU).getString());
			assertFalse(WDObjet.ErreurDetectee.getBoolean());
		} finally {
			s.stop(0);
		}
	}

	@Test
	public void uneConnexionRefuseeEstUneErreurNonFatale() throws Exception {
		int port;
		// Binding port 0 and closing the socket at once gives a known port that is most likely no
		// longer listened on.
		try (ServerSocket libre = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = libre.getLocalPort();
		}
		WDHTTPRequete requete = new WDHTTPRequete();
		requete.setProp(EWDPropriete.PROP_URL, "http://127.0.0.1:" + port + "/");

		WDObjet reponse = WDAPIHttp.HTTPEnvoie(requete);

		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals(WDHTTPRequete.ERREUR_CONNEXION, WDContexte.getErreurCode());
		// The error detail includes the code number.
		assertTrue(WDContexte.getErreurDetail().contains("Code erreur : " + WDHTTPRequete.ERREUR_CONNEXION));
		assertEquals(0, reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt());
		assertEquals(0, reponse.getProp(EWDPropriete.PROP_CONTENU).getDonneeBinaire().length);
	}
}
