// Stand-in for the missing runtime: the language's functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** Array functions; indices are 1-based. */
public final class WDAPITableau {
	private WDAPITableau() {
	}

	private static WDTableauSimple tableau(WDObjet t) {
		return t.checkType(WDTableauSimple.class);
	}

	/** Adds a copy of the value at the end; returns its index. */
	public static WDEntier4 tableauAjoute(WDObjet t, WDObjet valeur) {
		return new WDEntier4(tableau(t).ajouter(valeur));
	}

	/** Adds an element whose members (or value) take the values in order; returns its index. */
	public static WDEntier4 tableauAjouteLigne(WDObjet t, WDObjet... valeurs) {
		return new WDEntier4(tableau(t).ajouterLigne(valeurs));
	}

	/**
	 * The index of the first element equal to the value, from a start index, or -1. For an array
	 * of structures the values are [member name, value, start], else [value, start]. Every mode
	 * searches from the start index on, element by element.
	 */
	public static WDEntier4 tableauCherche(WDObjet t, int mode, WDObjet[] valeurs) {
		WDTableauSimple tab = tableau(t);
		boolean membre = valeurs.length >= 2 && tab.getNbElement() > 0 && tab.get(1).getValeur() instanceof WDClasse;
		WDObjet cherche = valeurs[membre ? 1 : 0];
		int debut = valeurs.length > (membre ? 2 : 1) ? valeurs[membre ? 2 : 1].getInt() : 1;
		for (int i = Math.max(debut, 1); i <= tab.getNbElement(); i++) {
			WDObjet e = tab.get(i);
			if (membre) {
				e = e.checkType(WDClasse.class).getMembre(valeurs[0].getString());
			}
			if (e != null && e.opEgal(cherche, 0)) {
				return new WDEntier4(i);
			}
		}
		return new WDEntier4(-1);
	}

	/** Makes the destination a copy of the source. */
	public static void tableauCopie(WDObjet source, WDObjet destination) {
		tableau(destination).setValeur(tableau(source));
	}

	public static WDEntier4 tableauOccurrence(WDObjet t) {
		return new WDEntier4(tableau(t).getNbElement());
	}

	public static void tableauSupprimeTout(WDObjet t) {
		tableau(t).supprimerTout();
	}
}
