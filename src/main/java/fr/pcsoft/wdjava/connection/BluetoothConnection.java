/*
 * Connection over an Android BluetoothSocket, either opened through BluetoothConnector or wrapped
 * from an existing socket. Its streams are taken lazily from the socket and cached in the base
 * fields. setTimeout does nothing here, so receive enforces the timeout itself by polling
 * available() before handing off to the base framing logic. accept and waitAvailable are refused
 * with SocketException, isConnected only checks that a socket is held, and isAlive always returns
 * true.
 */
package fr.pcsoft.wdjava.connection;

import android.bluetooth.BluetoothSocket;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothConnector;
import fr.pcsoft.wdjava.net.bluetooth.BluetoothException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;

public class BluetoothConnection extends AbstractConnection {
    private static final String[] texts = {decodeChars(prepareKey("")), decodeChars(prepareKey(""))};
    private BluetoothSocket socket = null;

    @Override
    public byte[] receive(int timeout, int size) throws IOException {
        if (!isConnected()) {
            throw new SocketException(MessageFormatter.format(texts[0], new String[0]));
        }
        // A timeout of zero or less skips the wait entirely. The wait covers only the arrival of
        // the first byte; the base framing read after it can still block.
        if (timeout > 0) {
            InputStream inputStream = getInputStream();
            long start = System.currentTimeMillis();
            boolean timedOut = false;
            // Polls until data is available or the timeout expires
            while (inputStream.available() == 0) {
                // The check runs before each sleep, so with a timeout of 120 the loop sleeps 50 ms
                // at a time and gives up on the first check after more than 120 ms have passed.
                timedOut = System.currentTimeMillis() - start > timeout;
                if (timedOut) {
                    break;
                }
                try {
                    // Sleeping for the shorter of 50 ms and the timeout keeps a short timeout from
                    // being overshot by a full polling step.
                    Thread.sleep(Math.min(50, timeout));
                } catch (InterruptedException e) {
                    // keeps waiting
                }
            }
            if (timedOut) {
                throw new IOException(MessageFormatter.format(texts[1], new String[0]));
            }
        }
        return super.receive(timeout, size);
    }

    @Override
    public synchronized void close() throws IOException {
        // The streams are closed before the socket that owns them.
        super.close();
        if (this.socket != null) {
            this.socket.close();
        }
    }

    public BluetoothConnection(String address, String uuid, int i) throws BluetoothException, IOException {
        // The connection is made immediately, so a failure surfaces from the constructor as
        // BluetoothException or IOException.
        this.socket = BluetoothConnector.getInstance().connect(address, uuid);
    }

    public BluetoothConnection(BluetoothSocket bluetoothSocket) {
        this.socket = bluetoothSocket;
    }

    /**
     * Left empty, which is why receive does its own polling for the timeout.
     */
    @Override
    public void setTimeout(int timeout) throws SocketException {
    }

    @Override
    public SocketConnection accept() throws IOException {
        throw new SocketException(MessageFormatter.format(texts[0], new String[0]));
    }

    @Override
    public int getPort() {
        return 0;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (this.input == null) {
            // With no socket, input stays null, and the base read paths then throw
            // SocketException.
            if (this.socket != null) {
                this.input = this.socket.getInputStream();
            }
        }
        return this.input;
    }

    @Override
    public String getHost() {
        if (this.socket != null) {
            // Reports the remote device's address, or an empty string when no socket is held.
            return this.socket.getRemoteDevice().getAddress();
        }
        return "";
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        if (this.output == null) {
            if (this.socket != null) {
                this.output = this.socket.getOutputStream();
            }
        }
        return this.output;
    }

    @Override
    public boolean isAlive() throws IOException {
        return true;
    }

    @Override
    public boolean isConnected() throws IOException {
        return this.socket != null;
    }

    @Override
    public boolean waitAvailable(int timeout) throws IOException {
        throw new SocketException(MessageFormatter.format(texts[0], new String[0]));
    }

    /**
     * Each character is XORed with one of five fixed values picked by its index modulo 5, and the
     * resulting string is interned.
     */
    private static String decodeChars(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int i2 = i % 5;
            chars[i] = (char) (c ^ (i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? 93 : 71 : 72 : 116 : 102));
        }
        return new String(chars).intern();
    }

    /**
     * Strings shorter than two characters get their first character XORed with a fixed value;
     * longer ones are returned unchanged.
     */
    private static char[] prepareKey(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length < 2) {
            charArray[0] = (char) (charArray[0] ^ ']');
        }
        return charArray;
    }
}
