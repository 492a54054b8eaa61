// Stand-in for the missing runtime: a value that a function hands back beside its result.
package fr.pcsoft.wdjava.core;

public final class ValueHolder<T> {
	private T value;

	public T get() {
		return value;
	}

	public void set(T value) {
		this.value = value;
	}
}
