package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import android.os.Build;

import fr.melritro.icomete.wdgen.GWDFFEN_aPropos;
import fr.melritro.icomete.wdgen.GWDPiComete;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.email.WDVariableEmail;

/** The about window: the version shown; five presses on the logo send the version file to the support. */
public class AProposTest extends TestApp {
	@Test
	public void versionEtRapportParCinqAppuis() {
		connecter("jdupont", "Alpha2024");
		hote.cliquer("IMG_Compte");
		hote.choisir("ZM_Menu", 1);
		assertEquals(GWDFFEN_aPropos.class, haut());
		assertTrue(hote.textes().contains("[LIB_version] Version 3.1.11.00\r\nAndroid : " + Build.VERSION.RELEASE + " Api " + Build.VERSION.SDK_INT));

		for (int i = 0; i < 4; i++) {
			hote.cliquer("IMG_logoMelritro");
		}
		assertEquals(List.of(), hote.getIntentsExternes());
		hote.cliquer("IMG_logoMelritro");
		assertEquals(List.of("intent android.intent.action.SENDTO mailto:"), hote.getIntentsExternes());
		assertEquals("Information iComète - A propos de cet appareil", WDVariableEmail.getSujet().getString());
		// the body is made plain text from HTML: the version file's tabs are spaces there
		String version = WDAPIFichier.fChargeTexte(GWDPiComete.vWD_gsFileVersion.getString()).getString();
		assertTrue(WDVariableEmail.getMessage().getString().contains("Fichier version :\r\n" + version.replaceAll("\\s+", " ")));
	}
}
