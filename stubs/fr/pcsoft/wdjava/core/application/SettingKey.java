// Stand-in for the missing runtime: the groups of the app's settings.
package fr.pcsoft.wdjava.core.application;

public enum SettingKey {
	DEBUG
}
