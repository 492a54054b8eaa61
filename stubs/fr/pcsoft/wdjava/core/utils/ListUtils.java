// Stand-in for the missing runtime: moves within a list, by 0-based indexes that must lie in it.
package fr.pcsoft.wdjava.core.utils;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
	private ListUtils() {
	}

	public static <T> void swap(List<T> liste, int i, int j) throws InvalidIndexException {
		verifier(liste, i);
		verifier(liste, j);
		Collections.swap(liste, i, j);
	}

	public static <T> void move(List<T> liste, int de, int vers) throws InvalidIndexException {
		verifier(liste, de);
		verifier(liste, vers);
		liste.add(vers, liste.remove(de));
	}

	private static void verifier(List<?> liste, int i) throws InvalidIndexException {
		if (liste == null || i < 0 || i >= liste.size()) {
			throw new InvalidIndexException(i + 1);
		}
	}
}
