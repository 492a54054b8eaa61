// Stand-in for the missing runtime: where the values that a binding reaches are kept.
package fr.pcsoft.wdjava.core.path;

public enum StorageType {
	/** In the app's memory (variables, collections, rows read into a list). */
	MEMORY
}
