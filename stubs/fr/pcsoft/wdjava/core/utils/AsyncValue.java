// Stand-in for the missing runtime: a value that arrives later (a bound service): start asks for it,
// and setValue hands it in, after which onValueAvailable runs.
package fr.pcsoft.wdjava.core.utils;

public abstract class AsyncValue<T> {
	private T value;

	protected abstract void start();

	protected void setValue(T value) {
		this.value = value;
		onValueAvailable();
	}

	protected void onValueAvailable() {
	}

	public T getValue() {
		return value;
	}
}
