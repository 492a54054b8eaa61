// Stand-in for the missing runtime: a task whose result comes later (from a receiver or a dialog): execute starts
// it, setResult keeps the result, finish ends it.
package fr.pcsoft.wdjava.core.utils;

public abstract class ResultTask<T> {
	private Object result = null;
	private boolean finished = false;

	protected abstract void execute();

	protected void setResult(Object result) {
		this.result = result;
	}

	public void finish() {
		finished = true;
	}
}
