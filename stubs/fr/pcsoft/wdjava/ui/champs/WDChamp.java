// Stand-in for the missing runtime: the base of the controls.
package fr.pcsoft.wdjava.ui.champs;

public abstract class WDChamp extends fr.pcsoft.wdjava.core.WDObjet {
}
