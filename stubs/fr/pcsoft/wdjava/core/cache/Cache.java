// Stand-in for the missing runtime: a cache of values by key.
package fr.pcsoft.wdjava.core.cache;

public interface Cache<C, V> {
	V get(C key);

	/** Returns the value that the key had, or null. */
	V put(C key, V value);

	V remove(C key);

	void clear();
}
