// Stand-in for the missing runtime: the size of a text in bytes (UTF-8).
package fr.pcsoft.wdjava.core.utils;

import java.nio.charset.StandardCharsets;

public final class ByteCounter {
	private ByteCounter() {
	}

	public static int count(String s) {
		return s == null ? 0 : s.getBytes(StandardCharsets.UTF_8).length;
	}
}
