// Stand-in for the missing runtime: ChangeFenêtreSource: an internal-window control shows
// another internal window.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

public final class WDAPIFenetreInterne {
	private WDAPIFenetreInterne() {
	}

	public static void changeFenetreSource(WDObjet champ, WDObjet fenetreInterne) {
		((WDChampFenetreInterne) champ).changerFenetreSource(fenetreInterne);
	}
}
