// Stand-in for the missing runtime: an item of a data file's record.
package fr.pcsoft.wdjava.core.types.database;

public class c extends fr.pcsoft.wdjava.core.WDObjet {
}
