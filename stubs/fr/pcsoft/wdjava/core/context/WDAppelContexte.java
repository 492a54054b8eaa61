// Stand-in for the missing runtime: the access to the call context, and to the contexts that the
// runtime's parts keep (the named matrices …), one of each kind.
package fr.pcsoft.wdjava.core.context;

import java.util.HashMap;
import java.util.Map;

public final class WDAppelContexte {
	private static final Map<Class<?>, Object> contextes = new HashMap<>();

	private WDAppelContexte() {
	}

	public static WDContexte getContexte() {
		return WDContexte.INSTANCE;
	}

	/** The context of that kind, made at first use. */
	public static synchronized <T> T getContext(Class<T> type) {
		Object c = contextes.get(type);
		if (c == null) {
			try {
				c = type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			contextes.put(type, c);
		}
		return type.cast(c);
	}
}
