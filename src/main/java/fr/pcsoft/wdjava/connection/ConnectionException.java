/*
 * ProgramException for connection failures, carrying a message and optionally a separate detail
 * string.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class ConnectionException extends ProgramException {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, String detail) {
        super(message, detail);
    }
}
