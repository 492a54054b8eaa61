// Stand-in for the missing runtime: a looper.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDZoneRepetee extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
