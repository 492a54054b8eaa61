/*
 * TCP connection over java.net.Socket, either dialed by the constructor with a connect timeout or
 * wrapping an already accepted socket. setTimeout maps onto SO_TIMEOUT, so the timeout given to
 * the base receive bounds each blocking read. Streams are fetched lazily and cached in the base
 * fields. accept and waitAvailable throw SocketException. clearStreams also forgets the socket
 * without closing it, after which isConnected returns false.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

public class SocketConnection extends AbstractConnection {
    private static final String[] texts = {decodeChars(prepareKey("")), decodeChars(prepareKey(""))};
    private Socket socket = null;

    @Override
    public synchronized void close() throws IOException {
        super.close();
        if (this.socket != null) {
            this.socket.close();
        }
    }

    @Override
    public boolean isConnected() throws IOException {
        return this.socket != null;
    }

    public SocketConnection(int port, String host, int timeout) throws IOException {
        // An empty host is replaced by a default host from the text table.
        if (host.equals("")) {
            host = texts[0];
        }
        this.socket = new Socket();
        // Both options come from SocketManager flags and are set before connect; address reuse
        // only has effect if set before the socket is bound, which connect does.
        this.socket.setReuseAddress(SocketManager.enabled);
        this.socket.setTcpNoDelay(SocketManager.logging);
        // A timeout of 0 lets connect wait indefinitely.
        this.socket.connect(new InetSocketAddress(host, port), timeout);
    }

    public SocketConnection(Socket socket) {
        this.socket = socket;
    }

    @Override
    public SocketConnection accept() throws IOException {
        throw new SocketException(MessageFormatter.format(texts[1], new String[0]));
    }

    @Override
    public void setTimeout(int timeout) throws SocketException {
        if (this.socket != null) {
            this.socket.setSoTimeout(timeout);
        }
    }

    @Override
    public int getPort() {
        // Returns -1 when no socket is held.
        if (this.socket != null) {
            return this.socket.getPort();
        }
        return -1;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (this.input == null) {
            if (this.socket != null) {
                this.input = this.socket.getInputStream();
            }
        }
        return this.input;
    }

    @Override
    public String getHost() {
        if (this.socket != null) {
            // Returns the remote host as a numeric address text, or an empty string without a
            // socket.
            return this.socket.getInetAddress().getHostAddress();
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
    public boolean waitAvailable(int timeout) throws IOException {
        throw new SocketException(MessageFormatter.format(texts[1], new String[0]));
    }

    @Override
    public void clearStreams() {
        super.clearStreams();
        this.socket = null;
    }

    /**
     * Each character is XORed with one of five fixed values picked by its index modulo 5, and the
     * resulting string is interned.
     */
    private static String decodeChars(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int i2 = 34;
            int i3 = i % 5;
            if (i3 != 0) {
                i2 = i3 != 1 ? i3 != 2 ? i3 != 3 ? 17 : 59 : 43 : 2;
            }
            chars[i] = (char) (c ^ i2);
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
            charArray[0] = (char) (charArray[0] ^ 17);
        }
        return charArray;
    }
}
