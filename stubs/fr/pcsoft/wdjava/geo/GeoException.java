// Stand-in for the missing runtime: an error of the location functions, with its code.
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.exception.CodeException;

public class GeoException extends CodeException {
	public GeoException(String message) {
		super(message, 0);
	}

	public GeoException(int code, String message) {
		super(message, code);
	}
}
