// Stand-in for the missing runtime: a table.
package fr.pcsoft.wdjava.ui.champs.table;

public class WDTable extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
