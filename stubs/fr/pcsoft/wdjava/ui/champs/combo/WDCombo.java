// Stand-in for the missing runtime: a combo box.
package fr.pcsoft.wdjava.ui.champs.combo;

public class WDCombo extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
