// Stand-in for the missing runtime: an item as the language reaches it, a named value: a data file's item
// (database.hf.ColumnDef, whose value is the item's value in the file's record buffer) or a query's parameter.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class Rubrique extends WDObjet {
	public abstract String getNom();
}
