/*
 * Static registry of History instances keyed by lowercased name, plus a current history that is
 * used whenever a null or empty name is passed. Most public operations resolve the history through
 * requireStack, which raises an error when none is found, then delegate to the matching History
 * method. createStack always makes the new history current, and removing the current history
 * clears it. Positions from callers are 1-based, as in History.
 */
package fr.pcsoft.wdjava.history;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.HashMap;
import java.util.Iterator;

public class NamedHistory {
	/**
	 * Fixed name under which makeCurrent looks up or creates its history.
	 */
	private static final String currentName     = decodeChars(prepareChars(""));
	/**
	 * Message passed to MessageFormatter.format: index 0 is used by getCurrent and index 1 by
	 * requireStack.
	 */
	private static final String[] encodedNames = {
        	                           decodeChars(prepareChars("") ),
        	                           decodeChars(prepareChars("") )
	};

	/**
	 * History used for calls with an empty name.
	 */
	private static History current = null;
	/**
	 * Created lazily by the first createStack.
	 */
	private static HashMap histories = null;

	/**
	 * Case-insensitive lookup; returns null when the map does not exist yet or has no such name.
	 */
	private static final History getStack(String nom_) {
		String cle = nom_.toLowerCase();
		History resultat = null;
		if ( histories != null ) {
			resultat =(History)histories.get(cle);
		}
		return resultat;
	}

	/**
	 * Moves the cursor to the 1-based position and returns the value there.
	 */
	public static WDObjet getEntryAt(String nom_, int pos_) {
		return requireStack(nom_).moveTo(pos_);
	}
	
    /**
     * Empties each history before clearing the map; current is not reset here.
     */
    private static final synchronized void clearAll() {
		if ( histories != null) {
			Iterator iterator = histories.values().iterator();
			History prof = null;
			while (iterator.hasNext()) {
				prof = (History) iterator.next();
				prof.removeAll();
			}
			histories.clear();
		}
	}
	
	/**
	 * Looks up the fixed history and creates it if asked. Creating it already makes it current
	 * through createStack, even when bValider_ is false.
	 */
	public static final synchronized String makeCurrent(boolean creerSiNexistePas_, boolean bValider_) {
		History prof = null;
		prof = getStack(currentName);
		if (  prof==null && creerSiNexistePas_	) {
			prof = createStack(currentName);
		}
		
		if ( prof != null && bValider_ ) {
			current = prof;
		}
		return currentName;
	}
	
	public static final int size(String nom_) {
		return requireStack(nom_).size();
	}

	/**
	 * Clears current if it pointed at the removed history, then releases that history.
	 */
	private static final synchronized void removeStack(String nom_) {
		History prof = getStack(nom_);
		if ( prof != null) {
			prof.removeAll();
			histories.remove(nom_.toLowerCase());
			if ( prof == current) {
				current = null;
			}
			prof.release();
			prof = null;
		}
	}
	
	/**
	 * A null name maps to the empty key. A history with the same name is replaced by a new empty
	 * one rather than reused.
	 */
	public static final synchronized History createStack(String nom_) {
		if ( nom_ == null) {
			nom_ = "";
		}

		// On cree un historique.
		nom_ = nom_.toLowerCase();
		
		// Si il n'y a pas d'historique on cree le reference HashMap.
		if ( histories == null) {
			histories = new HashMap();
		} else if ( histories.get(nom_) != null) {
			histories.remove(nom_);
		}
		History prof = new History();
		histories.put(nom_, prof);

		// Comme on vient de creer l'historique, il reste actif !
		current = prof;
		
		return prof;
	}
	
	/**
	 * An empty name selects current; when no history resolves, the error is raised through
	 * WDErreurManager.
	 */
	private static final synchronized History requireStack(String nom_) {
		History prPile = null;
		if ( nom_ == null || nom_.equals("")) {
			prPile = current;
		} else {
			prPile = getStack(nom_);
		}
		
		if ( prPile == null) {
			WDErreurManager.raiseError(MessageFormatter.format(encodedNames[1], new String[0]));
		}

		return prPile;
	}
	
	public static final WDObjet getFirst(String nom_) {
		return requireStack(nom_).first();
	}

	public static final WDObjet getLast(String nom_) {
		return requireStack(nom_).last();
	}

	public static final void removeAt(String nom_, int pos_) {
		requireStack(nom_).removeAt(pos_);
	}
	
	public static final int getPosition(String nom_) {
		return requireStack(nom_).getPosition();
	}

	/**
	 * parCle_ selects a key search that returns the value; otherwise a value search returns the
	 * 1-based position or -1 wrapped in WDEntier4. Both search arguments are passed through
	 * getValeur first.
	 */
	public static final WDObjet find(String nom_, WDObjet valeur_, boolean parCle_) {
		History histo =requireStack(nom_);
		return (parCle_)? histo.findKey(valeur_.getValeur()):new WDEntier4(histo.indexOfValue(valeur_.getValeur()));
	}

	public static WDObjet seek(String nom_, int pos_) {
		return requireStack(nom_).peekAt(pos_);
	}
	
    public static void sort(String nom_, boolean sens_) {
		requireStack(nom_).sort(sens_);
	}
	
	/**
	 * Appends at the end of the history; History.add clones key and value.
	 */
	public static final void push(String nom_, WDObjet cle_, WDObjet valeur_) {
		requireStack(nom_).add(cle_.getValeur(),valeur_.getValeur());
	}
	
    public static final WDObjet next(String nom_) {
		return requireStack(nom_).next();
	}

    public static final WDObjet previous(String nom_) {
		return requireStack(nom_).previous();
	}
    
    /**
     * Replaces the entry at the 1-based position; an out-of-range position is ignored.
     */
    public static final void set(String nom_, WDObjet cle_, WDObjet valeur_, int pos_) {
		requireStack(nom_).replaceAt(cle_.getValeur(),valeur_.getValeur(),pos_);
	}

	/**
	 * Unlike requireStack, a missing history does not raise here; one error is raised when there
	 * is no history or no current entry.
	 */
	public static final WDObjet getCurrent(String nom_) {
		WDObjet res = null;
		History histo = ( nom_ == null || nom_.equals("")) ? current : getStack(nom_);
		if ( histo != null ) {
			res = histo.getCurrentKey();
		}
		
		if ( res == null ) {
			WDErreurManager.raiseError(MessageFormatter.format(encodedNames[0], new String[0]));
		}
		return res;
	}
	
	/**
	 * Reports the outcome of the last operation on that history.
	 */
	public static boolean hasFailed(String nom_) {
		return requireStack(nom_).isFailed();
	}
	
	public static final boolean hasCurrent(String nom_) {
		return requireStack(nom_).isFound();
	}
	
	/**
	 * Unlike most methods, an empty name is looked up as a name and does not fall back to current.
	 */
	public final static boolean exists(String nom_) {
		return getStack(nom_) != null;
	}
	
	public static final void reset(String nom_) {
		// An empty name clears every history. A non-empty name must exist, otherwise requireStack
		// raises its error before the removal.
		if (nom_.equals("")) {
			clearAll();
		} else {
			// verifie que l'historique existe
			requireStack(nom_);
			removeStack(nom_);
		}
	}
	
	private static String decodeChars(char[] chars) {
		for (int i = 0, m = chars.length; m > i; i++) {
			int mod = i % 5;
			chars[i] = (char) (chars[i] ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 100 : 92 : 50 : 124 : 36));
		}
		return new String(chars).intern();
	}

	private static char[] prepareChars(String s) {
		char[] chars = s.toCharArray();
		if ( chars.length < 2 ) {
			chars[0] = (char)(0x64 ^ chars[0]);
		}
		return chars;
	}

}
