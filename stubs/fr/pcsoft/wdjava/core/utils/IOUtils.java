// Stand-in for the missing runtime: stream helpers.
package fr.pcsoft.wdjava.core.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtils {
	private IOUtils() {
	}

	public static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				// nothing more to do with a stream that is done with
			}
		}
	}
}
