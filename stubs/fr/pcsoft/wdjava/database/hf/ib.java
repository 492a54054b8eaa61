// Stand-in for the missing runtime: an item of a data file named by the generated code (a search or walk key);
// the item itself is ColumnDef.
package fr.pcsoft.wdjava.database.hf;

public class ib extends ColumnDef {
	public ib(String nom) {
		super(nom);
	}

	protected ib(String nom, int type) {
		super(nom, type);
	}
}
