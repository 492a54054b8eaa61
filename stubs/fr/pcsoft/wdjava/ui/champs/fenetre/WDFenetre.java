// Stand-in for the missing runtime: a window.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public abstract class WDFenetre extends WDChamp {
	private String nomEnregistre;

	public void setNomEnregistre(String nom) {
		nomEnregistre = nom;
	}

	public WDFenetreInterne getFenetreInterne(String nom) {
		return null;
	}
}
