// Stand-in for the missing runtime: a step that waits for the end of a description's parsing (a type whose base may be
// declared later).
package fr.pcsoft.wdjava.ws.wsdl;

public interface PendingCallback {
	void resolve();
}
