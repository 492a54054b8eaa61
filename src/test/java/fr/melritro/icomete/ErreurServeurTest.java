/*
 * Runs the login against failing company servers and checks the error window, the report e-mail
 * and the toast the app shows. Each test types a login through the host, then points the JVM's
 * HTTP proxy port at a local server that answers as the test chooses, and reads what the screen
 * then shows. The field holding the erroring server is shared with the after-test hook, which
 * stops it. The certificate test instead restarts the data server with a file whose company
 * address is an HTTPS server with a self-signed key.
 */
package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.InetAddress;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import fr.melritro.icomete.wdgen.GWDFFEN_Erreur;
import fr.melritro.icomete.wdgen.GWDFFEN_login;
import fr.pcsoft.wdjava.email.WDVariableEmail;

/** The company server's errors at login (status, HTML page, no network) and the error window. */
public class ErreurServeurTest extends TestApp {
	private HttpServer erreurs;

	/**
	 * Runs after each test, even a failing one, so no server keeps its port into the next test.
	 */
	@After
	public void arreterErreurs() {
		if (erreurs != null) {
			// A zero delay closes at once, without waiting for exchanges in progress.
			erreurs.stop(0);
		}
	}

	/** From here on the company's server is a stand-in that answers every request with that status and page. */
	private void serveurEnErreur(int code, String page) throws Exception {
		// Port 0 lets the system pick a free port on the loopback address; the port is read back
		// below.
		erreurs = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// The root context catches every path, so each request the app sends gets the same status
		// and page.
		erreurs.createContext("/", e -> {
			byte[] corps = page.getBytes(StandardCharsets.UTF_8);
			e.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			// The length sent is that of the UTF-8 bytes, not of the characters: "é" counts as
			// two.
			e.sendResponseHeaders(code, corps.length);
			e.getResponseBody().write(corps);
			e.close();
		});
		erreurs.start();
		// From here on the app's requests go to this server's port, whatever host their URL names.
		System.setProperty("http.proxyPort", Integer.toString(erreurs.getAddress().getPort()));
	}

	private void saisirConnexion() {
		ajouterSociete("021020");
		hote.saisir("SAI_login", "jdupont");
		hote.saisir("SAI_motdepasse", "Alpha2024");
	}

	/** After a status 500: the error window as the user sees it (no OK on this non-fatal path), then the report e-mail, with the mobile network, closes it. */
	@Test
	public void fenetreErreurPuisRapport() throws Exception {
		saisirConnexion();
		serveurEnErreur(500, "<html><body><h1>Erreur interne</h1></body></html>");
		// A connected LTE mobile network, with roaming and airplane mode on, is what makes the
		// report's network line read "réseau data 4G. Itinérance des données actif. En mode
		// avion".
		NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
				TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED);
		mobile.setRoaming(true);
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(mobile);
		Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
		hote.cliquer("BTN_connexion");
		assertTrue(hote.haut() instanceof GWDFFEN_Erreur.WDActiviteFenetre);
		String message = "Une erreur interne est survenue sur le serveur (500), la requête ne peut aboutir.";
		assertTrue(hote.textes().contains("[LIB_ErreurCode] Code de l'erreur : 500\n[LIB_ErreurMessage] " + message + "\n"));
		assertFalse(hote.textes().contains("[BTN_Ok]"));

		hote.cliquer("BTN_Envoyer_le_rapport_Email");
		// The e-mail leaves the app as a SENDTO intent that no activity of the app handles, so the
		// host records it as external.
		assertEquals(List.of("intent android.intent.action.SENDTO mailto:"), hote.getIntentsExternes());
		assertEquals("support@editeur.example", WDVariableEmail.getDestinataire().get(1).getString());
		assertEquals("Erreur iComète -500 - " + message, WDVariableEmail.getSujet().getString());
		String texte = WDVariableEmail.getMessage().getString();
		assertTrue(texte, texte.contains("Erreur n° 500 détectée") && texte.contains("Exception 500") && texte.contains("Etat Retour : 500")
				&& texte.contains("Erreur interne") && texte.contains("---> réseau data 4G. Itinérance des données actif. En mode avion"));
		// Sending the report closes the error window, leaving the login window on top.
		assertTrue(hote.haut() instanceof GWDFFEN_login.WDActiviteFenetre);
	}

	/** A page instead of data: the app says so, then the error window; no network: a toast and no request. */
	@Test
	public void pageHtmlPuisSansReseau() throws Exception {
		saisirConnexion();
		serveurEnErreur(200, "<!DOCTYPE html><html><body><h1>Page introuvable</h1></body></html>");
		// A status 200 with an HTML document is not taken as data: the app shows a dialog, which
		// OK dismisses, and then opens the error window with code 2.
		assertEquals("Erreur de récupération des données sur le serveur", hote.cliquerEtRepondre("BTN_connexion", "OK"));
		assertTrue(hote.textes().contains("[LIB_ErreurCode] Code de l'erreur : 2\n"
				+ "[LIB_ErreurMessage] Une erreur est survenue sur Comète Web, la requête ne peut aboutir.\n"));
		hote.retour();

		erreurs.stop(0); // a request that should not leave now opens the error window (no connection)
		erreurs = null;
		ConnectivityManager reseau = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the app shows its toast and does not open the error window.
		shadowOf(reseau).setActiveNetworkInfo(null);
		hote.cliquer("BTN_connexion");
		assertEquals("Vous n'êtes pas connecté à internet", ShadowToast.getTextOfLatestToast());
		assertTrue(hote.haut() instanceof GWDFFEN_login.WDActiviteFenetre);
		assertEquals("", projet().vWD_gsIdencours.getString());
	}

	/** A company whose server's certificate no authority signed: its code typed, the error window, and no request reaches it. */
	@Test
	public void certificatNonReconnu() throws Exception {
		Path cles = Files.createTempDirectory("certificat").resolve("cles.p12");
		char[] mdp = "secret".toCharArray();
		// Keytool makes a self-signed RSA key pair in a PKCS12 store; exit code 0 means the store
		// exists.
		assertEquals(0, new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair", "-keyalg", "RSA",
				"-alias", "serveur", "-dname", "CN=localhost", "-keystore", cles.toString(), "-storepass", "secret").inheritIO().start().waitFor());
		KeyStore magasin = KeyStore.getInstance("PKCS12");
		try (FileInputStream lu = new FileInputStream(cles.toFile())) {
			magasin.load(lu, mdp);
		}
		KeyManagerFactory fabrique = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		fabrique.init(magasin, mdp);
		SSLContext tls = SSLContext.getInstance("TLS");
		// Only key managers are given: the server presents the certificate and needs no trust
		// managers of its own.
		tls.init(fabrique.getKeyManagers(), null, null);
		HttpsServer societe = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		societe.setHttpsConfigurator(new HttpsConfigurator(tls));
		// Counts the requests that reach the HTTPS server; the test expects none, since the
		// handshake fails first.
		AtomicInteger requetes = new AtomicInteger();
		societe.createContext("/", e -> {
			requetes.incrementAndGet();
			// A length of -1 sends the status with no body.
			e.sendResponseHeaders(200, -1);
			e.close();
		});
		societe.start();
		try {
			Path donnees = Files.createTempFile(cles.getParent(), "donnees", ".xml");
			// The company's address in the data file is rewritten to HTTPS on this server's port.
			Files.writeString(donnees, Files.readString(Path.of("stubs/serveur/donnees.xml"))
					.replace("http://societe1.example/COMETE/", "https://localhost:" + societe.getAddress().getPort() + "/COMETE/"));
			// The data server restarts on a free port with the rewritten file, and the proxy port
			// follows it.
			serveurs.stop(0);
			serveurs = serveur.Main.demarrer(0, donnees);
			System.setProperty("http.proxyPort", Integer.toString(serveurs.getAddress().getPort()));
			ajouterSociete("021020");
			assertTrue(hote.haut() instanceof GWDFFEN_Erreur.WDActiviteFenetre);
			assertTrue(hote.textes(), hote.textes().contains("[LIB_ErreurCode] Code de l'erreur : 2\n"));
			assertEquals(0, requetes.get());
		} finally {
			// Stopped in finally, so a failed assertion does not leave the HTTPS server running.
			societe.stop(0);
		}
	}
}
