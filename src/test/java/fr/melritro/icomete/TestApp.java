package fr.melritro.icomete;

import java.net.InetSocketAddress;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.sun.net.httpserver.HttpServer;

import fr.melritro.icomete.wdgen.GWDPiComete;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * The base of the tests that run the app from its start: a fresh servers' stand-in on a free local
 * port (its data as the file gives it), the app's HTTP pointed at it, then the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class TestApp {
	protected Hote hote;
	protected HttpServer serveurs;

	@Before
	public void demarrer() throws Exception {
		serveurs = serveur.Main.demarrer(0, Path.of("stubs/serveur/donnees.xml"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(((InetSocketAddress) serveurs.getAddress()).getPort()));
		hote = new Hote();
		hote.demarrer();
	}

	@After
	public void arreter() {
		WDAPIHF.hFerme(new WDChaineU("*"));
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		serveurs.stop(0);
	}

	protected static GWDPiComete projet() {
		return GWDPiComete.getInstance();
	}

	/** The app started again, as after the user closed it. */
	protected void redemarrer() {
		hote.relancer();
	}

	/** The window on top (its generated class). */
	protected Class<?> haut() {
		return hote.haut().getClass().getEnclosingClass();
	}

	/** Adds a company by its code on the login window, as a user types it. */
	protected void ajouterSociete(String code) {
		hote.saisir("SAI_CodeSociete", code);
	}

	/** Adds the company "021020" and logs in. */
	protected void connecter(String login, String motDePasse) {
		ajouterSociete("021020");
		hote.saisir("SAI_login", login);
		hote.saisir("SAI_motdepasse", motDePasse);
		hote.cliquer("BTN_connexion");
	}
}
