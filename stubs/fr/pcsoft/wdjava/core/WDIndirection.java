// Stand-in for the missing runtime: indirection: a control, window or variable reached by a name
// computed at run time ("CFI_Menu.ZM_Menu", "ZR_Suivi.ATT_TITRE", "FEN_login", "gsURL"). The first
// name is looked up in the code's own (internal) window, its host window, the project's windows,
// then the window's and the project's globals; each next name is a control or looper attribute in it.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDIndirection {
	private WDIndirection() {
	}

	public static WDObjet get(String nom, int options) {
		WDObjet r = chercher(nom);
		if (r == null) {
			throw new WDException("L'élément " + nom + " est inconnu.", 0);
		}
		return r;
	}

	/** The element of that name, or null. */
	public static WDObjet chercher(String nom) {
		String[] parties = nom.split("\\.");
		WDObjet courant = premier(parties[0]);
		for (int i = 1; courant != null && i < parties.length; i++) {
			courant = suivant(courant, parties[i]);
		}
		return courant;
	}

	/** As chercher(nom), for the runtime's classes: the options are not needed. */
	public static WDObjet chercher(String nom, int options) {
		return chercher(nom);
	}

	/** The element of that name in a control, window or looper; null when there is none. */
	public static WDObjet rechercherVariableDans(String nom, WDObjet conteneur, int options) {
		return suivant(conteneur, nom);
	}

	private static WDObjet premier(String nom) {
		WDChamp element = WDContexte.getElementCourant();
		WDObjet mere = WDContexte.getMaFenetre();
		for (WDChamp c : new WDChamp[] {element, mere instanceof WDFenetre ? (WDFenetre) mere : null}) {
			if (c != null) {
				WDObjet r = c instanceof WDFenetre && ((WDFenetre) c).isNomme(nom) ? c : c.chercherChamp(nom);
				if (r != null) {
					return r;
				}
			}
		}
		WDProjet projet = WDProjet.getProjetCourant();
		WDFenetre f = projet.getFenetre(nom);
		if (f != null) {
			return f;
		}
		WDObjet v = element instanceof WDFenetreInterne ? ((WDFenetreInterne) element).getVariableGlobale(nom) : null;
		if (v == null && mere instanceof WDFenetre) {
			v = ((WDFenetre) mere).getVariableGlobale(nom);
		}
		return v != null ? v : projet.getVariableGlobale(nom);
	}

	private static WDObjet suivant(WDObjet courant, String nom) {
		if (courant instanceof WDZoneRepetee) {
			WDAttributZR a = ((WDZoneRepetee) courant).getAttribut(nom);
			if (a != null) {
				return a;
			}
		}
		return courant instanceof WDChamp ? ((WDChamp) courant).chercherChamp(nom) : null;
	}
}
