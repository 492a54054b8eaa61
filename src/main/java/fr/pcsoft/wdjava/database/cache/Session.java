package fr.pcsoft.wdjava.database.cache;

/**
 * Contract for a session that creates and registers cached queries; CacheManager assigns its id,
 * checks isOpen, sets option 0, and closes it.
 */
public interface Session {
	CachedQuery createQuery(String name, String sql);
	boolean isOpen();
	void reset();
	void close();
	String getDescription(boolean verbose, boolean detailed);
	String getProperty(String key, boolean required);
	String getConnectionString();
	int getId();
	void setId(int id);
	boolean registerQuery(CachedQuery query);
	void commit();
	void setOption(int index, String value);
}
