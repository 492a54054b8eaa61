/*
 * Ordered list of key/value entries with a cursor, index, that first, last, next, previous and
 * moveTo reposition. Lookups and navigation set the found and failed flags, which callers read
 * afterwards through isFound and isFailed. Caller positions are 1-based while index is 0-based, so
 * getPosition returns index + 1 and -1 means there is no current entry. Keys and values are cloned
 * on add and replace. All public operations except release and the constructor are synchronized on
 * the instance.
 */
package fr.pcsoft.wdjava.history;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class History  {
	/**
	 * 0-based current position; -1 before the first add and after removeAll.
	 */
	private int index = -1;
	/**
	 * Outcome flags of the last navigation or lookup call; some methods, such as add, replaceAt
	 * and removeAll, leave them unchanged.
	 */
	private boolean failed = false;
	private boolean found = false;
	/**
	 * Created by the constructor and set to null by release.
	 */
	private ArrayList entries = null;

	/**
	 * Clears each entry's references, then empties the list and drops it.
	 */
	public void release() {
		if ( entries != null ) {
			if ( ! entries.isEmpty()) {
				HistoryEntry prEnt = null;
				Iterator iterator = entries.iterator();
				while (iterator.hasNext()) {
					prEnt = (HistoryEntry) iterator.next();
					if ( prEnt != null) {
						prEnt.clearEntry();
						prEnt = null;
					}
				}
				entries.clear();
			}
			entries = null;
		}
	}

	/**
	 * Fails without moving when the cursor is on the last entry. For example, with size 3 and
	 * index 2, index + 1 is 3, which is not below 3, so the result is an empty string with failed
	 * set.
	 */
	public synchronized WDObjet next() {
		HistoryEntry prEntree = null;
		if (entries.isEmpty() || ( (index+1) >= entries.size()) ) {
			failed = true;
			found = false;
			return new WDChaine("");
		}
		
		index = index  + 1;
		failed = false;
		found = true;
		prEntree = (HistoryEntry)entries.get(index);
		return prEntree.getValue();
	}
	
	/**
	 * On failure returns an empty string, so callers check isFailed to tell it from a stored empty
	 * value.
	 */
	public synchronized WDObjet first() {
		HistoryEntry prEntree = null;
		if ( entries.isEmpty() ) {
			found = false;
			failed = true;
			return new WDChaine("");
		}
		
		index = 0;
		failed = false;
		found = true;
		prEntree = (HistoryEntry)entries.get(index);
		return prEntree.getValue();
	}
	
	public synchronized void removeAt(int index_) {
		// Converts the 1-based position to 0-based. The cursor is not adjusted: removing an entry
		// before it makes index refer to the entry that followed.
		int pos = index_ - 1;
		if (pos < 0 || pos >= entries.size() ) {
			failed = true;
			found = false;
		} else {
			entries.remove(pos);
			// Si l'element supprime etait le dernier, il n'y a plus d'element a cette position.
			if ( pos < 0 || pos >= entries.size() ) {
				failed = true;
				found = false;
			} 
		} 
	}

	public synchronized WDObjet last() {
		HistoryEntry prEntree = null;
		if ( entries.isEmpty() ) {
			found = false;
			failed = true;
			return new WDChaine("");
		}
		index = entries.size() - 1;
		failed = false;
		found = true;
		prEntree = (HistoryEntry)entries.get(index);
		return prEntree.getValue();
	}

	/**
	 * Only a value with the same type name as the searched one is tested with opEgal. A match
	 * moves the cursor and returns the 1-based position, so a match on the third entry (pos 2)
	 * returns 3; a miss returns -1.
	 */
	public synchronized int indexOfValue(WDObjet v_) {
		int res = 0;
		int pos = 0;
		HistoryEntry prEnt = null;
		found = false;
		failed = false;
		Iterator iterator = entries.iterator();
		while (iterator.hasNext()) {
			prEnt = (HistoryEntry) iterator.next();
			if ( v_.getNomType().equals(prEnt.getValue().getNomType())) {
				if ( v_.opEgal(prEnt.getValue(), 0) ) {
					found = true;
					index = pos;
					prEnt = null;
					break;
				}
			}
			pos +=1;
		}
		
		if (found) {
			res = pos + 1;
		} else {
			failed = true;
			res = -1;
		}
		
		return  res;
	}

	/**
	 * Any two numeric keys are compared regardless of type name; other keys need the same type
	 * name. A hit moves the cursor. A miss returns an empty string with failed set.
	 */
	public synchronized WDObjet findKey(WDObjet index_) {
		int pos = 0;
		WDObjet resultat = null;
		found =false;
		failed = false;
		HistoryEntry prEnt = null;
		Iterator it = entries.iterator();
		while (it.hasNext()) {
			prEnt = (HistoryEntry) it.next();
			if ( index_.isNumerique() && prEnt.getKey().isNumerique()) {
				// Si les deux operandes sont numeriques on les compare.
				if ( index_.opEgal(prEnt.getKey(), 0)) {
					resultat = prEnt.getValue();
					found = true;
					index = pos;
					break;
				}
			} else if ( index_.getNomType().equals(prEnt.getKey().getNomType())) {
				if ( index_.opEgal(prEnt.getKey(), 0)) {
					resultat = prEnt.getValue();
					found = true;
					index = pos;
					break;
				}
			}

			pos +=1;
		}
		
		if ( resultat != null) {
			return resultat;
		}
		failed = true;
		return new WDChaine(""); 
	}

	/**
	 * The first add puts the cursor on entry 0; later adds leave the cursor where it is.
	 */
	public synchronized void add(WDObjet i_, WDObjet v_) {
		WDObjet prOpeIndex = i_.getClone();
		WDObjet prOpeValeur = v_.getClone();
		HistoryEntry prEnt = new HistoryEntry(this, prOpeIndex,prOpeValeur);
		entries.add(prEnt);
		if ( index == -1) {
			index = 0;
		}
	}

	/**
	 * Takes a 1-based position; out of range, the cursor is left unchanged.
	 */
	public synchronized WDObjet moveTo(int index_) {
		index_ -= 1;
		HistoryEntry prEnt = null;
		if ( index_ < 0 || index_ >= entries.size() ) {
			found = false;
			failed = true;
			return new WDChaine("");
		}

		index = index_;
		found = true;
		failed = false;
		prEnt =(HistoryEntry)entries.get(index_);
		
		return prEnt.getValue();
	}
	
	public synchronized boolean isFound() {
		return found;
	}

	/**
	 * Like moveTo, but the cursor never moves.
	 */
	public synchronized WDObjet peekAt(int index_) {
		HistoryEntry prEnt = null;
		index_ -= 1;
		if ( index_ < 0 || index_ >= entries.size() ) {
			found = false;
			failed = true;
			return new WDChaine("");
		}

		found = true;
		failed = false;
		prEnt =(HistoryEntry)entries.get(index_);

		return prEnt.getValue();
	}
	
	/**
	 * Reorders the entries without moving the cursor, so the entry at the current position may
	 * change.
	 */
	public synchronized void sort(boolean croissant_) {
		Collections.sort(entries, new EntryComparator(this, croissant_));
	}

	/**
	 * An out-of-range position is ignored and leaves both flags untouched. Otherwise the entry is
	 * replaced in place with cloned key and value.
	 */
	public synchronized void replaceAt(WDObjet i_, WDObjet v_, int pos_) {
		pos_ -= 1;
		if ( pos_ < 0 || pos_ >= entries.size() ) {
            return;
		}

		WDObjet prOpeIndex = i_.getClone();
		WDObjet prOpeValeur = v_.getClone();
		entries.remove(pos_);
		HistoryEntry prEnt = new HistoryEntry(this, prOpeIndex,prOpeValeur);
		entries.add(pos_, prEnt);
		
	}

	/**
	 * Fails when the cursor is at 0 and also when it is -1.
	 */
	public synchronized WDObjet previous() {
		HistoryEntry prEntree = null;
		if ( entries.isEmpty() || (index  - 1) < 0 ) {
			found = false;
			failed = true;
			return new WDChaine("");
		}
		
		index = index  - 1;
		failed = false;
		found = true;
		prEntree = (HistoryEntry)entries.get(index);
		return prEntree.getValue();
	}

	/**
	 * Returns null when there is no current entry, and never touches the flags.
	 */
	public synchronized WDObjet getCurrentKey() {
		WDObjet resultat = null;
		HistoryEntry prEnt = null;
		if ( index >= 0 && index < entries.size()) {
			prEnt = (HistoryEntry)entries.get(index);
			resultat = prEnt.getKey();
		}
		return resultat;
	}
	
	/**
	 * Resets the cursor but leaves found and failed as they were.
	 */
	public synchronized void removeAll() {
		entries.clear();
		index = -1;
	}
	
	public synchronized int size() {
		return entries.size();
	}
	
	public synchronized int getPosition() {
		return index + 1;
	}

	public synchronized boolean isFailed() {
		return failed;
	}
	
    public History() {
		super();
		index = -1;
		failed = false;
		found = false;
		entries = new ArrayList();
	}
}
