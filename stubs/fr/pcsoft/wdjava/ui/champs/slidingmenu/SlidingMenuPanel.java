// Stand-in for the missing runtime: the panel of a sliding menu, which the window transitions name.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class SlidingMenuPanel extends WDChamp {
}
