// Stand-in for the missing runtime: an HTTP request (address, method, content type, body) and its sending over
// HttpURLConnection, which follows the JVM's proxy settings (http.proxyHost / http.proxyPort).
package fr.pcsoft.wdjava.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDHTTPRequete extends WDObjet {
	/** Values of ..Méthode: httpGet, httpPost. */
	public static final int GET = 1, POST = 2;
	/** Non-fatal error codes: the server did not answer in time, its certificate is refused, no exchange. */
	public static final int ERREUR_DELAI = 100157, ERREUR_CERTIFICAT = 100138, ERREUR_CONNEXION = 100150;
	static final int DELAI = 20000;

	private String url = "";
	private int methode = GET;
	private String contentType = "";
	private byte[] contenu = new byte[0];
	private int ignoreErreur;
	private final Map<String, String> entetes = new LinkedHashMap<>();

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_URL: return new WDChaineU(url);
			case PROP_METHODE: return new WDEntier4(methode);
			case PROP_CONTENTTYPE: return new WDChaineU(contentType);
			case PROP_CONTENU: return new WDBuffer(contenu);
			case PROP_IGNOREERREUR: return new WDEntier4(ignoreErreur);
			default: return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v) {
		switch (p) {
			case PROP_URL: url = v.getString(); break;
			case PROP_METHODE: methode = v.getInt(); break;
			case PROP_CONTENTTYPE: contentType = v.getString(); break;
			case PROP_CONTENU: contenu = v.getDonneeBinaire(); break;
			case PROP_IGNOREERREUR: ignoreErreur = v.getInt(); break;
			default: super.setProp(p, v);
		}
	}

	/** An extra header (SOAPAction for the web-service client). */
	public void ajouterEntete(String nom, String valeur) {
		entetes.put(nom, valeur);
	}

	/**
	 * Sends the request and returns the response, whatever its status. When no exchange takes place
	 * (refused connection, unknown host, timeout, refused certificate) a non-fatal error is reported
	 * and the response is empty, with status 0.
	 */
	public WDHTTPReponse envoyer() {
		HttpURLConnection c = null;
		try {
			c = (HttpURLConnection) new URL(url).openConnection();
			if (ignoreErreur != 0 && c instanceof HttpsURLConnection) {
				sansVerification((HttpsURLConnection) c);
			}
			c.setConnectTimeout(DELAI);
			c.setReadTimeout(DELAI);
			c.setRequestMethod(methode == POST ? "POST" : "GET");
			if (!contentType.isEmpty()) {
				c.setRequestProperty("Content-Type", contentType);
			}
			for (Map.Entry<String, String> e : entetes.entrySet()) {
				c.setRequestProperty(e.getKey(), e.getValue());
			}
			if (methode == POST) {
				c.setDoOutput(true);
				try (OutputStream out = c.getOutputStream()) {
					out.write(contenu);
				}
			}
			int code = c.getResponseCode();
			byte[] corps = lire(code >= 400 ? c.getErrorStream() : c.getInputStream());
			WDContexte.effacerErreur();
			return new WDHTTPReponse(code, c.getResponseMessage(), corps);
		} catch (SocketTimeoutException e) {
			erreur(ERREUR_DELAI, "Délai d'attente dépassé", e);
		} catch (SSLHandshakeException e) {
			erreur(ERREUR_CERTIFICAT, "Le certificat du serveur n'est pas valide", e);
		} catch (IOException | GeneralSecurityException e) {
			erreur(ERREUR_CONNEXION, "Impossible de joindre le serveur", e);
		} finally {
			if (c != null) {
				c.disconnect();
			}
		}
		return new WDHTTPReponse();
	}

	private void erreur(int code, String message, Exception e) {
		WDContexte.erreurNonFatale(code, message, message + "\r\nCode erreur : " + code + "\r\n" + url + "\r\n" + e);
	}

	/** All the bytes of a stream (none for null), which is closed. */
	public static byte[] lire(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		if (in != null) {
			try (InputStream i = in) {
				byte[] t = new byte[8192];
				for (int n; (n = i.read(t)) > 0;) {
					b.write(t, 0, n);
				}
			}
		}
		return b.toByteArray();
	}

	/** ..IgnoreErreur: any certificate and host name are accepted. */
	private static void sansVerification(HttpsURLConnection c) throws GeneralSecurityException {
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(null, new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chaine, String type) {
			}

			public void checkServerTrusted(X509Certificate[] chaine, String type) {
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} }, null);
		c.setSSLSocketFactory(ssl.getSocketFactory());
		c.setHostnameVerifier((hote, session) -> true);
	}
}
