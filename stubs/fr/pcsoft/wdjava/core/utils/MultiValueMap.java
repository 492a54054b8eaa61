// Stand-in for the missing runtime: a map that keeps, for each key, the values added under it, in order.
package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultiValueMap<K, V> {
	private final HashMap<K, List<V>> valeurs = new HashMap<>();

	public void add(K cle, V valeur) {
		valeurs.computeIfAbsent(cle, k -> new ArrayList<>()).add(valeur);
	}

	/** The values added under the key (the list itself: removing from it removes them), or null. */
	public List<V> getValues(K cle) {
		return valeurs.get(cle);
	}
}
