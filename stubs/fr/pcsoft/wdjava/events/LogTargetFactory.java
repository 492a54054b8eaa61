// Stand-in for the missing runtime: the trace destinations that ProjectLogger picks (1 the system
// log under the project's name, 2 and 3 a file, 4 a variable); see LogTarget.
package fr.pcsoft.wdjava.events;

final class LogTargetFactory {
	private LogTargetFactory() {
	}

	static LogTarget create(int type, Object destination) {
		return new LogTarget();
	}
}
