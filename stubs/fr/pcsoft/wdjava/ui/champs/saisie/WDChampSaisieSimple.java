// Stand-in for the missing runtime: an edit control.
package fr.pcsoft.wdjava.ui.champs.saisie;

public class WDChampSaisieSimple extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
