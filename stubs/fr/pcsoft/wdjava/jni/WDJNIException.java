// Stand-in for the missing runtime: a failure of the native HF access.
package fr.pcsoft.wdjava.jni;

public class WDJNIException extends RuntimeException {
	public WDJNIException(String message) {
		super(message);
	}
}
