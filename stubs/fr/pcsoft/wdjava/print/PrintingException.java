// Stand-in for the missing runtime: a failure of print, with its detail.
package fr.pcsoft.wdjava.print;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class PrintingException extends ProgramException {
	public PrintingException(String message) {
		super(message);
	}

	public PrintingException(String message, String detail) {
		super(message, detail);
	}
}
