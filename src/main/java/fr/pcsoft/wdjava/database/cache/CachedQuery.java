/*
 * Contract for a query created by a Session and tracked by CacheManager under its lower-cased
 * name; CacheManager relies on getName, getSession, setId and close, while the remaining methods
 * expose SQL, state and parameters.
 */
package fr.pcsoft.wdjava.database.cache;

import fr.pcsoft.wdjava.core.WDObjet;

public interface CachedQuery {
	String getSqlText(boolean sanitized);
	boolean isReadOnly();
	boolean isValid();
	boolean isOpen();
	boolean isDirty();
	void reset();
	void close();
	void execute();
	boolean isPrepared();
	boolean isBound(int index);
	Session getSession();
	void setStringParameter(int index, String value);
	WDObjet getParameter(int index);
	int getParameterCount();
	void setParameters(WDObjet... parameters);
	String getName();
	String getSql();
	void setId(int id);
}
