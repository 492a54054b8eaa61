// Stand-in for the missing runtime: the groups of the runtime's settings.
package fr.pcsoft.wdjava.core.application;

public enum Option {
	DEBUG
}
