// Stand-in for the missing runtime: an error of the device functions (battery, brightness, sensors),
// with its code.
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.exception.CodeException;

public class WDException2 extends CodeException {
	public WDException2(String message) {
		super(message, 0);
	}

	public WDException2(int code, String message) {
		super(message, code);
	}
}
