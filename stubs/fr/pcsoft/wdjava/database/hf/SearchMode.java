// Stand-in for the missing runtime: how a list looks a value up among its rows.
package fr.pcsoft.wdjava.database.hf;

public enum SearchMode {
	EXACT
}
