// Stand-in for the missing runtime: the multiline zone control, which the window transitions name.
package fr.pcsoft.wdjava.ui.champs.zml;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class ZmlChamp extends WDChamp {
}
