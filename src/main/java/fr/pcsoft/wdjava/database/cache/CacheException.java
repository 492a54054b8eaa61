/*
 * Signals cache failures as a ProgramException, built from a message alone or with a cause string.
 */
package fr.pcsoft.wdjava.database.cache;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class CacheException extends ProgramException {
	public CacheException(final String message, final String cause) {
		super(message, cause);
	}

	public CacheException(final String message) {
		super(message);
	}
}
