// Stand-in for the missing runtime: a map that keeps, for each key, the values added under it, in order.
package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiValueMap<K, V> implements Iterable<Map.Entry<K, List<V>>> {
	private final LinkedHashMap<K, List<V>> valeurs = new LinkedHashMap<>();

	public MultiValueMap() {
	}

	/** The same: the number of keys expected is only a hint, which the stand-in does not need. */
	public MultiValueMap(int capacite) {
	}

	public void add(K cle, V valeur) {
		valeurs.computeIfAbsent(cle, k -> new ArrayList<>()).add(valeur);
	}

	/** The values added under the key (the list itself: removing from it removes them), or null. */
	public List<V> getValues(K cle) {
		return valeurs.get(cle);
	}

	/** The first value added under the key, or null. */
	public V getFirst(K cle) {
		List<V> liste = valeurs.get(cle);
		return liste == null || liste.isEmpty() ? null : liste.get(0);
	}

	public void putAll(K cle, Collection<? extends V> liste) {
		for (V valeur : liste) {
			add(cle, valeur);
		}
	}

	public boolean containsKey(K cle) {
		return valeurs.containsKey(cle);
	}

	/** Drops the key and its values; returns them, or null. */
	public List<V> remove(K cle) {
		return valeurs.remove(cle);
	}

	/** Each key with its values, in the order the keys were first added. */
	@Override
	public Iterator<Map.Entry<K, List<V>>> iterator() {
		return valeurs.entrySet().iterator();
	}
}
