// Stand-in for the missing runtime: the access to the call context.
package fr.pcsoft.wdjava.core.context;

public final class WDAppelContexte {
	private WDAppelContexte() {
	}

	public static WDContexte getContexte() {
		return WDContexte.INSTANCE;
	}
}
