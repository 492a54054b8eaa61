// Stand-in for the missing runtime: a permission that the app has not been granted.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class PermissionException extends ProgramException {
	public PermissionException(String message) {
		super(message);
	}
}
