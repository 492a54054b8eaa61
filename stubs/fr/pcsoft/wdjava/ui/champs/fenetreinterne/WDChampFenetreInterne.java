// Stand-in for the missing runtime: an internal-window control.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

public class WDChampFenetreInterne extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
