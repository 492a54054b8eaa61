// Stand-in for the missing runtime: the table functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public final class WDAPITable {
	private WDAPITable() {
	}

	public static WDObjet tableAjouteLigne(WDObjet table, Object[] valeurs) {
		return new WDEntier4(((WDTable) table).ajouterLigne(valeurs));
	}

	public static WDObjet tableOccurrence(WDObjet table) {
		return new WDEntier4(((WDTable) table).getNbLignes());
	}

	public static void tableSupprimeTout(WDObjet table) {
		((WDTable) table).supprimerTout();
	}
}
