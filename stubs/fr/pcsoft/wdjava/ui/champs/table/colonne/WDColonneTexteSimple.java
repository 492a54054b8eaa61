// Stand-in for the missing runtime: a text column of a table.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneTexteSimple extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
