// Stand-in for the missing runtime: a growing list of ints, without boxing.
package fr.pcsoft.wdjava.core.utils;

import java.util.Arrays;

public final class IntList {
	private int[] values;
	private int size = 0;

	public IntList(int capacity) {
		values = new int[Math.max(capacity, 1)];
	}

	public void add(int value) {
		if (size == values.length) {
			values = Arrays.copyOf(values, size * 2);
		}
		values[size++] = value;
	}

	public int get(int index) {
		if (index >= size) {
			throw new IndexOutOfBoundsException(index + " >= " + size);
		}
		return values[index];
	}

	public int size() {
		return size;
	}
}
