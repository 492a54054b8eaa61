// Stand-in for the missing runtime: a permission that the app needs has not been granted.
package fr.pcsoft.wdjava.core.application;

public class PermissionException extends Exception {
	public PermissionException(String message) {
		super(message);
	}
}
