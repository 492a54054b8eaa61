// Stand-in for the missing runtime: a cell of a layout control; its controls are placed in it.
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCellule extends WDChamp {
	public void ajouterChamp(WDObjet champ) {
		ajouter(((WDChamp) champ).getNom(), champ);
	}

	int largeurPropre() {
		return largeur;
	}

	int hauteurPropre() {
		return hauteur;
	}

	/** The anchored cell's size along its layout is the room the other cells leave. */
	@Override
	public WDObjet getProp(EWDPropriete p) {
		WDChampDisposition d = (WDChampDisposition) conteneur;
		if (d != null && d.isAncree(this) && (p == EWDPropriete.PROP_HAUTEUR || p == EWDPropriete.PROP_LARGEUR)) {
			WDObjet v = super.getProp(p);
			return d.isHorizontale() == (p == EWDPropriete.PROP_LARGEUR) ? new WDEntier4(d.getTailleAncree()) : v;
		}
		return super.getProp(p);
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
