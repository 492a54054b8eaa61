// Stand-in for the missing runtime: a toggle switch.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

public class WDInterrupteurABascule extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
