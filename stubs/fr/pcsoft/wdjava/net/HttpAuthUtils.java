// Stand-in for the missing runtime: HTTP authentication headers.
package fr.pcsoft.wdjava.net;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class HttpAuthUtils {
	private HttpAuthUtils() {
	}

	/** The value of a Basic Authorization header. */
	public static String getBasicAuthorization(String user, String password) {
		String s = (user == null ? "" : user) + ":" + (password == null ? "" : password);
		return "Basic " + Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}
}
