/*
 * Orders history entries by key. Numeric keys come before non-numeric ones when ascending and
 * after them when descending, and keys of the same kind are compared with opSup and then opEgal.
 * The descending branch returns the opposite sign of every ascending result.
 */
package fr.pcsoft.wdjava.history;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Comparator;

class EntryComparator implements Comparator {
	private boolean ascending = true;

	@Override
	public int compare(Object o1, Object o2) {
		int i = 0;
		WDObjet prOpe1 = ((HistoryEntry) o1).getKey();
		WDObjet prOpe2 = ((HistoryEntry) o2).getKey();

		// For example, when ascending, key 3 against key "abc" gives -1, so 3 sorts first; two
		// numeric keys 5 and 2 give 1.
		if (ascending) {
			if (prOpe1.isNumerique() && !prOpe2.isNumerique()) {
				i = -1;
			} else if (!prOpe1.isNumerique() && prOpe2.isNumerique()) {
				i = 1;
			} else if (prOpe1.opSup(prOpe2)) {
				i = 1;
			} else if (prOpe1.opEgal(prOpe2, 0)) {
				i = 0;
			} else {
				i = -1;
			}
		} else {
			if (prOpe1.isNumerique() && !prOpe2.isNumerique()) {
				i = 1;
			} else if (!prOpe1.isNumerique() && prOpe2.isNumerique()) {
				i = -1;
			} else if (prOpe1.opSup(prOpe2)) {
				i = -1;
			} else if (prOpe1.opEgal(prOpe2, 0)) {
				i = 0;
			} else {
				i = 1;
			}
		}
		return i;
	}

	public EntryComparator(History prnt_, boolean croissant_) {
		ascending = true;
		ascending = croissant_;
	}
}
