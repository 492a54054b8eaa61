// Stand-in for the missing runtime: a supercontrol: controls placed together; they are reached
// through it or directly by their names.
package fr.pcsoft.wdjava.ui.champs.superchamp;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDSuperChamp extends WDChamp {
	@Override
	protected boolean isTransparent() {
		return true;
	}
}
