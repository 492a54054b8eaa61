/*
 * Starts a local HTTP server, makes it the JDK's HTTP proxy through system properties, and
 * registers the packaged service description under a project path before each test. The server
 * records the URI, the SOAPAction header and the body of each request, then replies with the text
 * held in reponse, with status 500 when that text contains "Fault". The test parses the envelope
 * sent for one operation to check its element and parameters, then checks the error raised for a
 * fault reply. The proxy properties are cleared and the server stopped after each test.
 */
package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpServer;

import fr.melritro.icomete.R;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The client reads the packaged description and reaches the service's fixed host only through the proxy set here. */
@RunWith(RobolectricTestRunner.class)
public class WDWSClientJNITest {
	/**
	 * The resource is attached under this path, and declarerWebService must receive the same text.
	 */
	private static final String CHEMIN = "C:\\Projet\\notification_icomete__.wdsdl";
	private HttpServer proxy;
	/**
	 * The server thread writes adresse, action and envoi; the test sets reponse before each call.
	 */
	private String adresse, action, envoi, reponse;

	@Before
	public void demarrer() throws Exception {
		proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		proxy.createContext("/", e -> {
			// Through a proxy the request line holds the full absolute URL, so this records the
			// service's host and path, not just the path.
			adresse = e.getRequestURI().toString();
			action = e.getRequestHeaders().getFirst("SOAPAction");
			envoi = new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] corps = reponse.getBytes(StandardCharsets.UTF_8);
			// A reply containing "Fault" is sent with status 500, the status used for SOAP faults.
			e.sendResponseHeaders(reponse.contains("Fault") ? 500 : 200, corps.length);
			e.getResponseBody().write(corps);
			e.close();
		});
		proxy.start();
		// The JDK's HTTP client reads these properties, which sends requests meant for the
		// service's host to this server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
		new WDProjet() {
			{
				// The anonymous project's initializer attaches the raw resource under CHEMIN
				// before the service is declared.
				ajouterFichierAssocie(CHEMIN, R.raw.notification_icomete__, "");
			}
		};
		WDWSManager.declarerWebService("notification_icomete", CHEMIN);
	}

	@After
	public void arreter() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		proxy.stop(0);
	}

	@Test
	public void envoieLEnveloppeDeLOperationEtLitSonResultatOuSaFaute() throws Exception {
		WDWSClientJNI client = WDWSManager.getClientWS("notification_icomete", "notification_icomete");
		reponse = "<?xml version=\"1.0\"?><S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body><r:import_tokenResponse xmlns:r=\"urn:notification_icomete\">"
				+ "<import_tokenResult>true</import_tokenResult></r:import_tokenResponse></S:Body></S:Envelope>";

		// The five arguments follow the operation's parameter order; the "<" in "jeton<1>" must be
		// escaped in the XML and comes back intact once the envelope is parsed.
		WDObjet r = client.invoquerMethode("import_token", new WDChaineU("jeton<1>"), new WDChaineU(""), new WDChaineU("021020"), new WDChaineU("1001"), new WDEntier4(1));

		assertEquals("http://notif.vendor.example/NOTIFICATION_ICOMETE_WEB/notification_icomete.awws", adresse);
		assertEquals("\"urn:notification_icomete/import_token\"", action);
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		// Parsing must be namespace-aware, or getNamespaceURI and getLocalName would return null.
		Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(envoi.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		assertEquals("http://schemas.xmlsoap.org/soap/envelope/", env.getNamespaceURI());
		// The operation must be the first child of Body, with no whitespace text node before it.
		Element op = (Element) env.getElementsByTagNameNS(env.getNamespaceURI(), "Body").item(0).getFirstChild();
		assertEquals("urn:notification_icomete", op.getNamespaceURI());
		assertEquals("import_token", op.getLocalName());
		StringBuilder parametres = new StringBuilder();
		for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling()) {
			parametres.append(n.getLocalName()).append('=').append(n.getTextContent()).append(';');
		}
		// Each parameter's local name and text in order; the empty argument gives an element with
		// empty text.
		assertEquals("sToken=jeton<1>;sAppareil=;sCodeSociete=021020;sContrat=1001;nActive=1;", parametres.toString());
		assertEquals("true", r.getString());
		assertFalse(WDObjet.ErreurDetectee.getBoolean());

		reponse = "<?xml version=\"1.0\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
				+ "<faultcode>soap:Server</faultcode><faultstring>Jeton inconnu</faultstring></soap:Fault></soap:Body></soap:Envelope>";
		// On a fault the call returns an empty text and sets the error code, with the fault string
		// in the message.
		r = client.invoquerMethode("supprime_token", new WDChaineU("jeton<1>"));

		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals(WDWSClientJNI.ERREUR_SERVICE, WDContexte.getErreurCode());
		assertTrue(WDContexte.getErreurMessage().contains("Jeton inconnu"));
		assertEquals("", r.getString());
	}
}
