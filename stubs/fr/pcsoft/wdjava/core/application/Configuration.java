// Stand-in for the missing runtime: the runtime's settings, each a system property named after its group and key
// ("DEBUG.key"); a setting that is not given takes its default.
package fr.pcsoft.wdjava.core.application;

public final class Configuration {
	private Configuration() {
	}

	public static boolean getBooleen(Option groupe, String cle, boolean defaut) {
		String v = System.getProperty(groupe.name() + "." + cle);
		return v == null ? defaut : Boolean.parseBoolean(v);
	}
}
