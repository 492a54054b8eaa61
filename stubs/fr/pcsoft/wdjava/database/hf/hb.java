// Stand-in for the missing runtime: a data file.
package fr.pcsoft.wdjava.database.hf;

public class hb extends fr.pcsoft.wdjava.core.WDObjet {
}
