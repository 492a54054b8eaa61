// Stand-in for the missing runtime: the runtime's settings, by section and key. A setting is the JVM's system property
// "<section>.<key>" (for instance -Ddebug.<key>=true).
package fr.pcsoft.wdjava.core.application;

import java.util.Locale;

public final class ConfigManager {
	private ConfigManager() {
	}

	public static boolean getBoolean(ConfigSection section, String key, boolean byDefault) {
		String value = System.getProperty(section.name().toLowerCase(Locale.ROOT) + "." + key);
		return value == null ? byDefault : Boolean.parseBoolean(value);
	}
}
