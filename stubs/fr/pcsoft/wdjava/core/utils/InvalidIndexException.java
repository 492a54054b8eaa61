// Stand-in for the missing runtime: an index of the language out of a list's range.
package fr.pcsoft.wdjava.core.utils;

public class InvalidIndexException extends Exception {
	private final int index;

	public InvalidIndexException(int index) {
		super(String.valueOf(index));
		this.index = index;
	}

	/** The index as the language gives it (1-based). */
	public int getIndex() {
		return index;
	}
}
