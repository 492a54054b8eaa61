// Stand-in for the missing runtime: an attribute of a looper.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDAttributZR extends fr.pcsoft.wdjava.core.WDObjet {
}
