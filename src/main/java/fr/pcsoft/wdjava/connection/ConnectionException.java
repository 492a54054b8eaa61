package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class ConnectionException extends ProgramException {
    public ConnectionException(String str) {
        super(str);
    }

    public ConnectionException(String str, String str2) {
        super(str, str2);
    }
}
