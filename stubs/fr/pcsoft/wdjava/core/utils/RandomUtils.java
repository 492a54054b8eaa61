// Stand-in for the missing runtime: the runtime's one random generator.
package fr.pcsoft.wdjava.core.utils;

import java.util.Random;

public final class RandomUtils {
	public static final Random random = new Random();

	private RandomUtils() {
	}
}
