/*
 * Loads six internal windows one after another into the company control on the login window's
 * background, each on the host's thread. After each load it checks that the login window is still
 * on top. It also checks that the host's visible texts hold the marker expected for that window.
 */
package fr.melritro.icomete.wdgen;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.melritro.icomete.TestApp;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.core.WDObjet;

/** The internal windows that no window of the first commit hosts load and show in a host's control. */
public class FenetresInternesTest extends TestApp {
	@Test
	public void chaqueFenetreInterneSAffiche() {
		WDObjet[][] cas = {{new GWDFIFI_DateHeure(), null}, {new GWDFIFI_Selection_Indispo(), null}, {new GWDFIFI_Selection_Mois(), null},
				{new GWDFIFI_Recherche(), null}, {new GWDFIFI_TypDemande(), null}, {new GWDFIFI_informations_agent(), null}};
		// Each marker pairs by index with the window at the same index in cas, so the two arrays
		// must keep the same order and length.
		String[] attendus = {"[CAL_Date]", "[LIB_TITRE]", "[LIB_TITRE]", "[SAI_Recherche]", "Type de demande", "Informations agent"};
		for (int i = 0; i < cas.length; i++) {
			WDObjet fi = cas[i][0];
			// Every load targets the same control, mWD_CFI_Societe, so the texts checked at step i
			// come after the window of step i has been put in it.
			hote.tourner(() -> WDAPIFenetreInterne.changeFenetreSource(projet().mWD_FEN_login.mWD_DISP_FOND.mWD_CFI_Societe, fi));
			assertTrue(hote.haut() instanceof GWDFFEN_login.WDActiviteFenetre);
			assertTrue(attendus[i] + " dans\n" + hote.textes(), hote.textes().contains(attendus[i]));
		}
	}
}
