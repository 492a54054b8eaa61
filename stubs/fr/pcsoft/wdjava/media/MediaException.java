// Stand-in for the missing runtime: an error of the speech functions, with its level or code.
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.exception.CodeException;

public class MediaException extends CodeException {
	public MediaException(String message) {
		super(message, 0);
	}

	public MediaException(String message, int code) {
		super(message, code);
	}

	public MediaException(String message, String detail) {
		super(message, detail);
	}
}
