// Stand-in for the missing runtime: a TLS connection to a host and port, with the system's trusted
// certificates.
package fr.pcsoft.wdjava.connection;

import java.io.IOException;

import javax.net.ssl.SSLSocketFactory;

class TlsConnection extends SocketConnection {
	TlsConnection(int port, String host) throws IOException {
		super(SSLSocketFactory.getDefault().createSocket(host, port));
	}
}
