// Stand-in for the missing runtime: a popup menu of a window; no job opens it.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.WDAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDMenuContextuel extends WDChamp {
	public void ajouterMenu(WDOptionMenu option) {
		ajouter(option.getNom(), option);
	}

	public boolean isModeActionBar() {
		return false;
	}

	public void setTitreMenu(String titre) {
	}

	public void setStyleOptionRepos(int c1, int c2, WDAndroid.Police police) {
	}

	public void setStyleOptionSurvol(int c1, int c2, WDAndroid.Police police) {
	}
}
