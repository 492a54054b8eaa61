// Stand-in for the missing runtime: the window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre {
	/** FenEtat of an open window, and of one that is not. */
	public static final int ACTIF = 0;
	public static final int INEXISTANT = 8;

	private static String titreSuivant;

	private WDAPIFenetre() {
	}

	/** A window given as itself or by its name (or alias); null when there is none. */
	private static WDFenetre fenetre(WDObjet f) {
		if (f instanceof WDFenetre) {
			return (WDFenetre) f;
		}
		return WDProjet.getProjetCourant().getFenetre(f.getString());
	}

	/** Opens the window as a child of the current one, with its parameters. */
	public static void ouvreFille(WDFenetre fenetre, WDObjet... parametres) {
		fenetre.ouvrir(parametres);
		if (titreSuivant != null) {
			fenetre.setProp(EWDPropriete.PROP_TITRE, titreSuivant);
			titreSuivant = null;
		}
	}

	/** Closes the window whose code runs. */
	public static void ferme() {
		WDObjet f = WDContexte.getMaFenetre();
		if (f instanceof WDFenetre) {
			((WDFenetre) f).fermer();
		}
	}

	public static void ferme(WDObjet fenetre) {
		WDContexte.effacerErreur();
		WDFenetre f = fenetre(fenetre);
		if (f == null) {
			WDContexte.erreurNonFatale(1100, "La fenêtre " + fenetre.getString() + " n'existe pas.", null);
			return;
		}
		f.fermer();
	}

	/** 0 for an open window, 8 for one that is not open. */
	public static WDObjet fenEtat(WDObjet fenetre) {
		WDFenetre f = fenetre(fenetre);
		return new WDEntier4(f != null && f.isOuverte() ? ACTIF : INEXISTANT);
	}

	/** The name of the window whose code runs. */
	public static WDObjet fenEnExecution() {
		WDObjet f = WDContexte.getMaFenetre();
		return new WDChaineU(f instanceof WDFenetre ? ((WDFenetre) f).getProp(EWDPropriete.PROP_NOM).getString() : "");
	}

	/** The title that the next window opened takes. */
	public static void titreSuivant(String titre) {
		titreSuivant = titre;
	}

	/** Redraws now: the views redraw themselves as their properties change. */
	public static void multitacheRepeint() {
	}

	public static void multitacheRepeint(WDObjet fenetre) {
	}
}
