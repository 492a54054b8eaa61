// Stand-in for the missing runtime: a popup menu.
package fr.pcsoft.wdjava.ui.menu;

public class WDMenuContextuel extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
