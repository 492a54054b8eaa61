// Stand-in for the missing runtime: an option of a popup menu.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The constructor and every method have empty bodies here.
 */
public class WDOptionMenu extends WDChamp {
	public WDOptionMenu(boolean ajoutAuto) {
	}

	public void selectionOptionMenu() {
	}

	protected void activerEcouteurSelectionMenu() {
	}

	public void setConteneurMenu(WDMenuContextuel menu) {
	}

	public void setImage(String image) {
	}

	public void setCochee(boolean cochee) {
	}

	public void setNumero(int numero) {
	}

	public void setAffichageDansActionBar(boolean b) {
	}

	public void setIconePredefinie(int icone) {
	}
}
