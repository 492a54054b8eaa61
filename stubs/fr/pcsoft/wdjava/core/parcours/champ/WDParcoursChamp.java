// Stand-in for the missing runtime: FOR EACH ROW of a looper: each row in turn becomes the current
// row, which the looper's attributes read without an index refer to.
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public final class WDParcoursChamp implements IWDParcours {
	private final WDZoneRepetee zr;
	private int ligne;

	private WDParcoursChamp(WDZoneRepetee zr) {
		this.zr = zr;
	}

	public static IWDParcours pourTout(WDObjet champ, int options) {
		if (!(champ instanceof WDZoneRepetee)) {
			throw new WDException("POUR TOUT LIGNE impossible sur ce champ", 0);
		}
		return new WDParcoursChamp((WDZoneRepetee) champ);
	}

	@Override
	public boolean testParcours() {
		if (++ligne > zr.getNbLignes()) {
			zr.setLigneCourante(0);
			return false;
		}
		zr.setLigneCourante(ligne);
		return true;
	}

	@Override
	public WDObjet getVariableParcours() {
		return new WDEntier4(ligne);
	}

	@Override
	public void finParcours() {
		zr.setLigneCourante(0);
	}
}
