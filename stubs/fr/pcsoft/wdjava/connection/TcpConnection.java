// Stand-in for the missing runtime: a TCP connection to a host and port.
package fr.pcsoft.wdjava.connection;

import java.io.IOException;

class TcpConnection extends SocketConnection {
	TcpConnection(int port, String host) throws IOException {
		super(port, host, 0);
	}
}
