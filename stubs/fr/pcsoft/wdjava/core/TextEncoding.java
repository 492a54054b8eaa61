// Stand-in for the missing runtime: the character set of a text turned into bytes; the callers give none (UTF-8).
package fr.pcsoft.wdjava.core;

public final class TextEncoding {
	private TextEncoding() {
	}
}
