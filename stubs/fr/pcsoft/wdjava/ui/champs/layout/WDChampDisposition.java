// Stand-in for the missing runtime: a layout control.
package fr.pcsoft.wdjava.ui.champs.layout;

public class WDChampDisposition extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
