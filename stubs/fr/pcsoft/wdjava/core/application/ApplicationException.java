// Stand-in for the missing runtime: the application is not in a state to run the function.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class ApplicationException extends ProgramException {
	public ApplicationException(String message) {
		super(message);
	}
}
