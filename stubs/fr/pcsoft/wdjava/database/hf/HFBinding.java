// Stand-in for the missing runtime: the records of a data file that a list control is bound to: where a
// record is among them and which are selected.
package fr.pcsoft.wdjava.database.hf;

public interface HFBinding {
	/** The position of the current record of that item's walk; -1 when it is not among them. */
	int findPosition(ColumnDef rubrique, int options);

	/** Selects (options 0) or tells whether it is selected (options 2) the record at that position. */
	boolean selectItem(int position, int options);
}
