// Stand-in for the missing runtime: a trace destination that ProjectLogger picks (LogTargetFactory).
// The trace functions that would write to it are not in the tree, so it holds no text and flush
// has nothing to hand on.
package fr.pcsoft.wdjava.events;

public class LogTarget {
	public void flush() {
	}
}
