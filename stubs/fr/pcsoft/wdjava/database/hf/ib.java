// Stand-in for the missing runtime: an item of a data file, by name.
package fr.pcsoft.wdjava.database.hf;

public class ib extends fr.pcsoft.wdjava.core.WDObjet {
}
