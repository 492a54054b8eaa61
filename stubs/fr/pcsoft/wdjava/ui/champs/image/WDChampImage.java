// Stand-in for the missing runtime: an image control.
package fr.pcsoft.wdjava.ui.champs.image;

public class WDChampImage extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
