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
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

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
	private final Map<String, String> entetes = new LinkedHashMap<>();

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_URL: return new WDChaineU(url);
			case PROP_METHODE: return new WDEntier4(methode);
			case PROP_CONTENTTYPE: return new WDChaineU(contentType);
			case PROP_CONTENU: return new WDBuffer(contenu);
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
			byte[] corps = lire(code >= HttpURLConnection.HTTP_BAD_REQUEST ? c.getErrorStream() : c.getInputStream());
			WDContexte.effacerErreur();
			return new WDHTTPReponse(code, c.getResponseMessage(), corps);
		} catch (SocketTimeoutException e) {
			erreur(ERREUR_DELAI, "Délai d'attente dépassé", e);
		} catch (SSLHandshakeException e) {
			erreur(ERREUR_CERTIFICAT, "Le certificat du serveur n'est pas valide", e);
		} catch (IOException e) {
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
}
