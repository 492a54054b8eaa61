package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import android.os.Build;

import fr.melritro.icomete.wdgen.GWDCPCOL_Biometrie;
import fr.melritro.icomete.wdgen.GWDFFEN_Accueil;
import fr.melritro.icomete.wdgen.GWDFFEN_login;
import fr.melritro.icomete.wdgen.GWDPiComete;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.hb;

/** Identification by fingerprint: enrolment after a password login, login by fingerprint at the next start. */
public class BiometrieTest extends TestApp {
	@After
	public void capteurParDefaut() {
		System.clearProperty("icomete.empreinte");
	}

	/**
	 * A password login on the login window of the second start: the app checks the device for
	 * fingerprints (gbVersionOkBiometrie) only when a company was known at the start.
	 */
	private void connecterAuSecondDemarrage() {
		ajouterSociete("021020");
		redemarrer();
		hote.saisir("SAI_login", "jdupont");
		hote.saisir("SAI_motdepasse", "Alpha2024");
		hote.cliquer("BTN_connexion");
	}

	private static hb biometrie() {
		return WDAPIHF.getFichierSansCasseNiAccent("biometrie");
	}

	@Test
	public void enrolementPuisConnexionParEmpreinte() {
		System.setProperty("icomete.empreinte", "acceptee");
		connecterAuSecondDemarrage();
		assertEquals(GWDFFEN_Accueil.class, haut());
		WDAPIHF.hLitPremier(biometrie(), WDAPIHF.getRubriqueSansCasseNiAccent("bio_id"));
		assertEquals("jdupont", biometrie().getRubriqueSansCasseNiAccent("bio_id").getString());
		assertEquals("021020", biometrie().getRubriqueSansCasseNiAccent("id_societe").getString());

		// next start: the fingerprint, accepted, logs in without a password
		redemarrer();
		assertEquals(GWDFFEN_Accueil.class, haut());
		assertTrue(hote.textes().contains("[LIB_NomAffiche] Jean Dupont"));
		assertEquals(501, GWDPiComete.vWD_gxIdRessource.getInt());
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("societe"), WDAPIHF.getRubriqueSansCasseNiAccent("idsociete"));
		assertEquals("Alpha2024", WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("mdp").getString());

		// a login enrolled under another company: enrolling again stores the current company
		hote.tourner(() -> {
			WDAPIHF.hLitPremier(biometrie(), WDAPIHF.getRubriqueSansCasseNiAccent("bio_id"));
			biometrie().getRubriqueSansCasseNiAccent("id_societe").setValeur("031030");
			WDAPIHF.hModifie(biometrie());
			GWDCPCOL_Biometrie.fWD_biometrie_Enregistrement(new WDEntier4(0), new WDChaineU(""));
		});
		WDAPIHF.hLitPremier(biometrie(), WDAPIHF.getRubriqueSansCasseNiAccent("bio_id"));
		assertEquals("021020", biometrie().getRubriqueSansCasseNiAccent("id_societe").getString());
		assertEquals(1, WDAPIHF.hNbEnr(biometrie()).getInt());
	}

	/** Android 6.0 (API 23), the first with fingerprints: the enrolment is offered there too. */
	@Test
	public void enrolementSousAndroid6() {
		int api = Build.VERSION.SDK_INT;
		ShadowBuild.setVersionRelease("6.0");
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
		try {
			System.setProperty("icomete.empreinte", "acceptee");
			connecterAuSecondDemarrage();
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", api);
		}
		assertEquals(1, WDAPIHF.hNbEnr(biometrie()).getInt());
	}

	@Test
	public void refusEtSocieteInjoignable() {
		// enrolment refused: nothing stored
		System.setProperty("icomete.empreinte", "refusee");
		connecterAuSecondDemarrage();
		assertEquals(GWDFFEN_Accueil.class, haut());
		assertEquals(0, WDAPIHF.hNbEnr(biometrie()).getInt());

		// enrolled, the fingerprint refused at the next start: the login window, no session
		hote.tourner(() -> {
			biometrie().getRubriqueSansCasseNiAccent("bio_id").setValeur("jdupont");
			biometrie().getRubriqueSansCasseNiAccent("id_societe").setValeur("021020");
			WDAPIHF.hAjoute(biometrie());
		});
		redemarrer();
		assertEquals(GWDFFEN_login.class, haut());
		assertEquals(0, GWDPiComete.vWD_gxId_agent.getInt());

		// accepted, but the company's server fails (NewSociete): the start ends on the login window
		serveurs.createContext("/COMETE/", e -> {
			e.sendResponseHeaders(500, -1);
			e.close();
		});
		System.setProperty("icomete.empreinte", "acceptee");
		redemarrer();
		assertTrue(projet().getFenetre("FEN_login").isOuverte());
		assertEquals(0, GWDPiComete.vWD_gxId_agent.getInt());
		assertEquals(0, GWDPiComete.vWD_gnEtatVerifieUtilisateur.getInt());
	}
}
