// Stand-in for the missing runtime: a supercontrol.
package fr.pcsoft.wdjava.ui.champs.superchamp;

public class WDSuperChamp extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
