/*
 * Sends SOAP envelopes over HTTP through HttpTransportSE, using the application's HTTP timeout and
 * user agent. setSecurityMode has to be called before the first connection is made, because
 * getServiceConnection builds that connection once, applies the TLS settings for the mode and
 * keeps it. execute runs a SoapRequest through call and turns failures into a WsException or an
 * error report.
 */
package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.ApplicationSettings;
import fr.pcsoft.wdjava.core.application.SettingKey;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.net.http.HttpSettings;
import fr.pcsoft.wdjava.ws.WsException;

import java.io.IOException;
import java.util.List;

import org.ksoap2clone.SoapEnvelope;
import org.ksoap2clone.transport.HttpTransportSE;
import org.ksoap2clone.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParserException;

public class SoapTransport
		extends HttpTransportSE {

	private final static String MESSAGES[] = {
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray(""))
	};
	private ServiceConnection conn = null;
	/**
	 * Security mode bits; 0 leaves the connection as the base class makes it.
	 */
	private int m_nMode = 0;

	public SoapTransport(final String url) {
		super(url, HttpSettings.getTimeout());
		super.setUserAgent(AppContext.getInstance().getUserAgent());
	}

	/**
	 * Définition du mode de sécurité.
	 */
	public final void setSecurityMode(final int _nMode) {
		m_nMode = _nMode;
	}

	@Override
	protected ServiceConnection getServiceConnection() throws IOException {
		// Built once; a mode set after this has no effect on it. Bit 2 installs the shared
		// hostname verifier, and any positive mode other than exactly 2 installs the socket
		// factory for that mode: 3 gets both, 2 only the verifier, 1 only the factory.
		if (conn == null) {
			conn = super.getServiceConnection();
			if (m_nMode > 0) {
				if ((m_nMode & 2) > 0) {
					conn.setHostnameVerifier(HttpSettings.getHostnameVerifier());
				}
				if (m_nMode != 2) {
					conn.setSSLSocketFactory(HttpSettings.getSocketFactory(m_nMode));
				}
			}
		}
		return conn;
	}

	public final ServiceConnection getConnection() {
		return conn;
	}

	@Override
	public List call(String url, final SoapEnvelope envelope, final List headers) throws IOException, XmlPullParserException {
		try {
			setXmlVersionTag(StringUtils.format(get(0), new String[]{get(2)}));
			// An empty first argument is passed on as null.
			if (StringUtils.isEmpty(url)) {
				url = null;
			}
			return super.call(url, envelope, headers);
		}
		catch (final NullPointerException any) {
			// Une NullPointerException pendant l'appel est signalée comme erreur d'entrée-sortie
			throw new IOException(MessageFormatter.format(get(1), getPath()));
		}
	}

	public void execute(final SoapRequest _soapRequest) throws WsException {
		boolean debug = false;
		try {
			// The request's SOAP action goes in as the first argument of call.
			call(_soapRequest.getSoapAction(), _soapRequest.getEnvelope(), _soapRequest.getHeaders());
		}
		catch (final XmlPullParserException e) {
			// A malformed response is reported rather than thrown, so execute returns normally.
			WDErreurManager.reportError(MessageFormatter.format(get(5), new String[0]) + "\r\n" + e.getMessage());
		}
		catch (final IOException e) {
			throw new WsException(MessageFormatter.format(get(3), e.getMessage()));
		}
		finally {
			// The request dump is traced when the DEBUG setting is true, false by default, whether
			// the call succeeded or failed.
			if (ApplicationSettings.getBoolean(SettingKey.DEBUG, get(4), debug)) {
				PlatformUtils.trace(requestDump);
			}
		}
	}

	private static char[] toCharArray(final String s) {
		final char[] result = s.toCharArray();
		if (result.length < 2) {
			result[0] ^= 'q';
		}
		return result;
	}

	/**
	 * Each char is XORed in place with a key picked by its index modulo 5, and the result is
	 * interned.
	 */
	private static String decode(final char[] chars) {
		for (int i = 0, n = chars.length; n > i; i++) {
			char ch = chars[i];
			switch (i % 5) {
				case 1:
					ch ^= 0x10;// 16
					break;
				case 3:
					ch ^= '#';
					break;
				case 0:
					ch ^= 'V';
					break;
				case 2:
					ch ^= 'P';
					break;
				case 4:
					ch ^= 'q';
					break;
			}
			chars[i] = ch;
		}
		return new String(chars).intern();
	}

	private static String get(final int i) {
		return MESSAGES[i];
	}
}
