// Stand-in for ksoap2's connection to a service (org.ksoap2clone; no registry serves it): one HTTP(S) connection to the
// service's address, whose certificate checks the runtime may set.
package org.ksoap2clone.transport;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class ServiceConnection {
	final HttpURLConnection connection;

	public ServiceConnection(String url, int timeout) throws IOException {
		connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
	}

	public void setHostnameVerifier(HostnameVerifier verifier) {
		if (connection instanceof HttpsURLConnection) {
			((HttpsURLConnection) connection).setHostnameVerifier(verifier);
		}
	}

	public void setSSLSocketFactory(SSLSocketFactory factory) {
		if (connection instanceof HttpsURLConnection) {
			((HttpsURLConnection) connection).setSSLSocketFactory(factory);
		}
	}
}
