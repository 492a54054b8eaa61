// Stand-in for the missing runtime: the app's settings, kept in its shared preferences, one file a group.
package fr.pcsoft.wdjava.core.application;

public final class ApplicationSettings {
	private ApplicationSettings() {
	}

	public static boolean getBoolean(SettingKey group, String name, boolean defaultValue) {
		return AppContext.getInstance().getPreferences(group.name()).getBoolean(name, defaultValue);
	}
}
