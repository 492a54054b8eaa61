// Stand-in for the missing runtime: a cell of a layout control.
package fr.pcsoft.wdjava.ui.champs.layout;

public class WDCellule extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
