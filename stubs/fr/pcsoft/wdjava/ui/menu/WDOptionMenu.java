// Stand-in for the missing runtime: an option of a menu.
package fr.pcsoft.wdjava.ui.menu;

public class WDOptionMenu extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
