// Stand-in for the missing runtime: the settings of the app's HTTP connections: the time-out of the runtime's HTTP
// requests, and the platform's certificate checks.
package fr.pcsoft.wdjava.net.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpSettings {
	private HttpSettings() {
	}

	/** In milliseconds. */
	public static int getTimeout() {
		return WDHTTPRequete.DELAI;
	}

	public static HostnameVerifier getHostnameVerifier() {
		return HttpsURLConnection.getDefaultHostnameVerifier();
	}

	/** The socket factory of a security mode: the platform's. */
	public static SSLSocketFactory getSocketFactory(int mode) {
		return HttpsURLConnection.getDefaultSSLSocketFactory();
	}
}
