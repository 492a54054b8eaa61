// Stand-in for the missing runtime: how a file is read (its character set); the callers give none.
package fr.pcsoft.wdjava.core;

public final class ReadContext {
	private ReadContext() {
	}
}
