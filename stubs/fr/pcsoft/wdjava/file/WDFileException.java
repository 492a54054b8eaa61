// Stand-in for the missing runtime: a failed operation on a file, with its detail.
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class WDFileException extends ProgramException {
	public WDFileException(String message) {
		super(message);
	}

	public WDFileException(String message, String detail) {
		super(message, detail);
	}
}
