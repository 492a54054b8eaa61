// Stand-in for the missing runtime: an internal window.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

public abstract class WDFenetreInterne extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
