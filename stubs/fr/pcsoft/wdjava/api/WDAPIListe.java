// Stand-in for the missing runtime: the list and combo functions; rows are 1-based.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public final class WDAPIListe {
	private WDAPIListe() {
	}

	public static WDObjet listeAjoute(WDObjet liste, String ligne) {
		return new WDEntier4(((WDCombo) liste).ajouter(ligne));
	}

	public static WDObjet listeCherche(WDObjet liste, String valeur) {
		return new WDEntier4(((WDCombo) liste).chercher(valeur));
	}

	public static WDObjet listeOccurrence(WDObjet liste) {
		return new WDEntier4(((WDCombo) liste).getNbLignes());
	}

	/** Selects the rows given (the first one, for a combo). */
	public static void listeSelectPlus(WDObjet liste, int[] lignes) {
		((WDCombo) liste).selectionner(lignes[0]);
	}

	public static void listeSupprimeTout(WDObjet liste) {
		((WDCombo) liste).supprimerTout();
	}
}
