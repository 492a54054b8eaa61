// Stand-in for the missing runtime: opens an RFCOMM connection to a paired device by its address and
// the UUID of its service.
package fr.pcsoft.wdjava.net.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

public final class BluetoothConnector {
	private static final BluetoothConnector INSTANCE = new BluetoothConnector();

	public static BluetoothConnector getInstance() {
		return INSTANCE;
	}

	public BluetoothSocket connect(String address, String uuid) throws BluetoothException, IOException {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null || !adapter.isEnabled()) {
			throw new BluetoothException("Bluetooth is not available");
		}
		BluetoothSocket socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(UUID.fromString(uuid));
		socket.connect();
		return socket;
	}
}
