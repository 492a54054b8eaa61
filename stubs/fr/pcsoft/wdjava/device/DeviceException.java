// Stand-in for the missing runtime: an error of the device functions (battery, brightness, sensors),
// with its code.
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.exception.CodeException;

public class DeviceException extends CodeException {
	public DeviceException(String message) {
		super(message, 0);
	}

	public DeviceException(int code, String message) {
		super(message, code);
	}
}
