package fr.melritro.icomete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import android.view.View;

import fr.melritro.icomete.wdgen.GWDFFEN_Erreur;
import fr.melritro.icomete.wdgen.GWDFFEN_login;
import fr.melritro.icomete.wdgen.GWDPiComete;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Windows at run time: controls where they are declared, parameters, closing back to the opener. */
public class FenetresTest extends TestApp {
	/** Position and size (logical units) of a view in its parent. */
	private static List<Integer> geometrie(View v) {
		return List.of(WDAndroid.unites(v.getLeft()), WDAndroid.unites(v.getTop()), WDAndroid.unites(v.getWidth()), WDAndroid.unites(v.getHeight()));
	}

	@Test
	public void controlesParametresEtRetourALOuvrant() {
		// FEN_login: as declared (setPositionInitiale, setTailleInitiale), the login field in its
		// super-control (its input where setRectCompPrincipal puts it), the button in its first layout
		assertEquals(List.of(7, 214, 307, 35), geometrie(hote.vue("SC_SuperChamp")));
		assertEquals(List.of(30, 1, 270, 35), geometrie((View) hote.vue("SAI_login").getParent()));
		assertEquals(List.of(2, 2, 268, 31), geometrie(hote.vue("SAI_login")));
		assertEquals(List.of(54, 328, 228, 40), geometrie(hote.vue("BTN_connexion")));
		assertTrue(hote.textes().contains("[BTN_connexion] Se connecter"));

		// FEN_Erreur with [code, message, detail]; Ok closes it, the opener is on top again
		hote.tourner(() -> WDAPIFenetre.ouvreFille(projet().mWD_FEN_Erreur, new WDEntier4(1), new WDChaineU("Serveur indisponible"), new WDChaineU("Détail")));
		assertEquals(GWDFFEN_Erreur.class, haut());
		assertTrue(hote.textes().contains("[LIB_ErreurCode] Code de l'erreur : 1\n[LIB_ErreurMessage] Serveur indisponible\n[BTN_Ok] Ok"));
		hote.cliquer("BTN_Ok");
		assertEquals(GWDFFEN_login.class, haut());
		assertFalse(projet().mWD_FEN_Erreur.isOuverte());
	}

	/** Opens the window with its opener's parameters: its title and what it shows; then back. */
	private void ouvrir(WDFenetre f, String textes, WDObjet... parametres) {
		hote.tourner(() -> WDAPIFenetre.ouvreFille(f, parametres));
		assertEquals(f.getClass(), haut());
		assertTrue(hote.textes(), hote.textes().contains(textes));
		hote.retour();
		assertEquals(GWDFFEN_login.class, haut());
	}

	@Test
	public void nouvellesFenetresAvecLeursParametres() {
		GWDPiComete p = projet();
		ouvrir(p.mWD_FEN_Accueil, "[LIB_Titre] Accueil");
		ouvrir(p.mWD_FEN_Demandes, "[LIB_Titre] Mes demandes");
		ouvrir(p.mWD_FEN_EXPLOITANT_Planning1, "[LIB_Titre] Planning du site\n[BTN_Retour] (image)\n[LIB_NomSite] Entrepôt Nord", new WDEntier4(11), new WDChaineU("Entrepôt Nord"));
		ouvrir(p.mWD_FEN_EXPLOITANT_agent1, "[LIB_Titre] Mes agents", new WDBooleen(true));
		assertTrue(p.mWD_FEN_EXPLOITANT_agent1.vWD_gbAgentNonPlanifie.getBoolean());
		ouvrir(p.mWD_FEN_EXPLOITANT_pds, "[LIB_Titre] Prises de service");
		ouvrir(p.mWD_FEN_EXPLOITANT_site1, "[LIB_Titre] Mes sites");
		ouvrir(p.mWD_FEN_agent, "[LIB_Titre] Agent");
		ouvrir(p.mWD_FEN_disponibilites2, "[LIB_Titre] Mes disponibilités");
		ouvrir(p.mWD_FEN_vacation, "[LIB_Titre] Vacation\n[BTN_Retour] (image)\n[LIB_Date] Mercredi 02 Décembre 2026\n[LIB_IdVac] 70002",
				new WDChaineU("70002"), new WDDate("20261202"));
		ouvrir(p.mWD_FEN_zTests_Dev, "[LIB_Titre] Tests");
	}
}
