/*
 * Program exception carrying an optional numeric error code.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class WDBeaconException extends ProgramException {

	private int errorCode = 0;

	public WDBeaconException( String title ) {
		super(title);
	}

	public WDBeaconException( int code, String message ) {
		super(message);
		errorCode = code;
	}

	public WDBeaconException( String message, String detail ) {
		super(message, detail);
	}

	/**
	 * Returns 0 unless the constructor that takes an int code was used.
	 */
	@Override
	public int getCode() {
		return errorCode;
	}

}
