// Stand-in for the missing runtime: the looper functions; rows are 1-based.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDAPIZoneRepetee {
	private WDAPIZoneRepetee() {
	}

	/** The looper, given as itself or by its name. */
	private static WDZoneRepetee zr(WDObjet champ) {
		return (WDZoneRepetee) (champ instanceof WDZoneRepetee ? champ : WDIndirection.get(champ.getString(), 4));
	}

	/** Adds a row whose attributes take the values in their order; returns its index. */
	public static WDObjet zoneRepeteeAjouteLigne(WDObjet champ, WDObjet... valeurs) {
		return new WDEntier4(zr(champ).ajouterLigne(valeurs));
	}

	/** The row whose attribute has the value sought, or -1. */
	public static WDObjet zoneRepeteeCherche(WDObjet attribut, String valeur, int options, int debut) {
		WDAttributZR a = (WDAttributZR) attribut;
		return new WDEntier4(a.getZoneRepetee().chercher(a, valeur));
	}

	public static WDObjet zoneRepeteeOccurrence(WDObjet champ) {
		return new WDEntier4(zr(champ).getNbLignes());
	}

	/** Scrolls to show the row; its value is the row shown first. */
	public static WDObjet zoneRepeteePosition(WDObjet champ, int ligne) {
		return new WDEntier4(ligne);
	}

	public static void zoneRepeteeSelectMoins(WDObjet champ) {
		zr(champ).selectionner(0);
	}

	public static void zoneRepeteeSelectPlus(WDObjet champ, int[] lignes) {
		zr(champ).selectionner(lignes[0]);
	}

	public static void zoneRepeteeSupprimeTout(WDObjet champ) {
		zr(champ).supprimerTout();
	}

	/** Redraws the looper: its rows redraw as their values change. */
	public static void zoneRepeteeAffiche(WDObjet champ, WDObjet option) {
	}
}
