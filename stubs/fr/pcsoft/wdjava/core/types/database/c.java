// Stand-in for the missing runtime: an item of a data file's record, as the generated code names it; the item
// itself is database.hf.ColumnDef (its value is the item's value in the file's record buffer).
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.database.hf.ib;

public class c extends ib {
	public c(String nom, int type) {
		super(nom, type);
	}
}
