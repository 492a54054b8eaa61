// Stand-in for the missing runtime: an attribute of a looper: one value per row, shown through a
// property (setProprieteAssocie) of one of the looper's controls (setChampAssocie), or only kept.
// Read without an index, it is the value of the current row (the row of a FOR EACH over the looper,
// else the selected row).
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDObjet {
	String nom = "";
	WDChamp champ;
	EWDPropriete propriete = EWDPropriete.PROP_VALEUR;
	WDZoneRepetee zr;

	public void initialiserObjet() {
	}

	public void terminerInitialisation() {
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getNom() {
		return nom;
	}

	public void setChampAssocie(WDChamp champ) {
		this.champ = champ;
	}

	public void setProprieteAssocie(EWDPropriete propriete) {
		this.propriete = propriete;
	}

	public WDZoneRepetee getZoneRepetee() {
		return zr;
	}

	/** The value that a new row starts with: the control's property, or an empty string. */
	WDObjet valeurInitiale() {
		return champ != null ? champ.getProp(propriete).getClone() : new WDChaineU("");
	}

	/** The value of a row (1-based). */
	@Override
	public WDObjet get(int ligne) {
		return zr.getCellule(ligne, this);
	}

	@Override
	public WDObjet getValeur() {
		int l = zr.getLigneCourante();
		return l > 0 ? zr.getCellule(l, this) : valeurInitiale();
	}

	@Override
	public void setValeur(WDObjet valeur) {
		int l = zr.getLigneCourante();
		if (l > 0) {
			zr.getCellule(l, this).setValeur(valeur);
		}
	}
}
