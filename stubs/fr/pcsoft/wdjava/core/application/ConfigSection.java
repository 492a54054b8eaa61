// Stand-in for the missing runtime: the sections of the runtime's settings.
package fr.pcsoft.wdjava.core.application;

public enum ConfigSection {
	DEBUG
}
