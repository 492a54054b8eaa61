// Stand-in for the missing runtime: a failed web-service step (a description that can't be read, a call that fails).
package fr.pcsoft.wdjava.ws;

public class WsException extends Exception {
	private final int code;

	public WsException(String message) {
		this(message, 0);
	}

	public WsException(String message, int code) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
