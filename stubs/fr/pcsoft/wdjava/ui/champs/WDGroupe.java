// Stand-in for the missing runtime: a group of controls.
package fr.pcsoft.wdjava.ui.champs;

public class WDGroupe extends fr.pcsoft.wdjava.core.WDObjet {
}
