// Stand-in for the missing runtime: Bluetooth is missing, off, or the device can't be reached.
package fr.pcsoft.wdjava.net.bluetooth;

import fr.pcsoft.wdjava.core.exception.ProgramException;

public class BluetoothException extends ProgramException {
	public BluetoothException(String message) {
		super(message);
	}
}
