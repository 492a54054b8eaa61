/*
 * Key/value pair stored in a History; EntryComparator orders pairs by key.
 */
package fr.pcsoft.wdjava.history;

import fr.pcsoft.wdjava.core.WDObjet;

class HistoryEntry {
	private WDObjet key = null;
	
	private WDObjet value = null;
	
	/**
	 * Called by History.release to drop both references.
	 */
	public void clearEntry() {
		key = null;
		value = null;
	}

	public HistoryEntry(History h_, WDObjet prIndex_, WDObjet prValeur_) {
		key = prIndex_;
		value = prValeur_;
	}
	
	public WDObjet getValue() {
		return value;
	}
	
	public WDObjet getKey() {
		return key;
	}

	@Override
	public String toString() {
		// Renders the key and value separated by one space.
		return key.getString() + ' ' + value.getString();
	}

}
