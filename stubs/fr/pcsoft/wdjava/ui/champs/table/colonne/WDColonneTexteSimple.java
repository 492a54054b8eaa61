// Stand-in for the missing runtime: a text column of a table; read without an index, its value is
// the selected row's.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class WDColonneTexteSimple extends WDChamp {
	@Override
	public boolean isColonne() {
		return true;
	}

	public void setLargeurInitiale(int l) {
		largeur = l;
	}

	public int getLargeur() {
		return largeur;
	}

	public boolean isVisible() {
		return visible;
	}

	public int getCouleur() {
		return couleur;
	}

	protected void initChampAssocie() {
	}

	@Override
	public WDObjet getValeur() {
		return ((WDTable) conteneur).getCellule(((WDTable) conteneur).getSelection(), this);
	}

	@Override
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p, WDObjet v) {
		super.setProp(p, v);
		((WDTable) conteneur).rafraichir();
	}

	// Settings that no job reads back.
	public void setTitre(String titre) {
	}

	public void setLargeurMin(int l) {
	}

	public void setTriable(boolean b) {
	}

	public void setDeplacable(boolean b) {
	}

	public void setTauxAncrageLargeur(int t) {
	}

	public void setAjustable(boolean b) {
	}

	public void setAvecRecherche(boolean b) {
	}

	public void setDessinBandeauSelection(boolean b) {
	}

	public void setMotDePasse(boolean b) {
	}

	public void setTaille(int t) {
	}

	public void setEffacementAutomatique(boolean b) {
	}

	public void setFinSaisieAutomatique(boolean b) {
	}

	public void setVerifieOrthographe(boolean b) {
	}
}
