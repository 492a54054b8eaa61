// Stand-in for the missing runtime: a cell of a layout control; its controls are placed in it.
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCellule extends WDChamp {
	public void ajouterChamp(WDObjet champ) {
		ajouter(((WDChamp) champ).getNom(), champ);
	}

	@Override
	protected boolean isTransparent() {
		return true;
	}

	@Override
	protected void majGeometrie() {
		((WDChampDisposition) conteneur).placerCellules();
	}
}
