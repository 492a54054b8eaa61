// Stand-in for ksoap2's HTTP transport (org.ksoap2clone; no registry serves it): posts an envelope to the service's
// address with its SOAP action and headers, and reads the reply's body back into the envelope.
package org.ksoap2clone.transport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2clone.HeaderProperty;
import org.ksoap2clone.SoapEnvelope;
import org.ksoap2clone.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Node;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransportSE {
	private final String url;
	private final int timeout;
	private String userAgent;
	private String xmlVersionTag;
	/** The last request sent, as text. */
	public String requestDump;

	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public void setXmlVersionTag(String tag) {
		xmlVersionTag = tag;
	}

	/** The path of the service's address. */
	public String getPath() {
		try {
			return new URL(url).getPath();
		} catch (IOException e) {
			return url;
		}
	}

	protected ServiceConnection getServiceConnection() throws IOException {
		return new ServiceConnection(url, timeout);
	}

	/** Posts the envelope; returns the reply's headers. An HTTP error without a SOAP reply is an IOException. */
	public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException {
		byte[] requete = envelope.write(xmlVersionTag);
		// This stub keeps the request's text on every call, while ksoap2 keeps it only in debug
		// mode.
		requestDump = new String(requete, StandardCharsets.UTF_8);
		java.net.HttpURLConnection c = getServiceConnection().connection;
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		// Both SOAP versions get text/xml and a SOAPAction header here, while ksoap2 sends
		// application/soap+xml without SOAPAction for SOAP 1.2.
		c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		c.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
		if (userAgent != null) {
			c.setRequestProperty("User-Agent", userAgent);
		}
		for (Object h : headers == null ? List.of() : headers) {
			c.setRequestProperty(((HeaderProperty) h).getKey(), ((HeaderProperty) h).getValue());
		}
		c.getOutputStream().write(requete);
		int code = c.getResponseCode();
		InputStream in = code >= java.net.HttpURLConnection.HTTP_BAD_REQUEST ? c.getErrorStream() : c.getInputStream();
		if (in == null) {
			throw new IOException("HTTP " + code);
		}
		try (InputStream reponse = in) {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Node corps = f.newDocumentBuilder().parse(new ByteArrayInputStream(reponse.readAllBytes())).getDocumentElement()
					.getElementsByTagNameNS(envelope.env, "Body").item(0);
			if (corps == null) {
				throw new IOException("HTTP " + code);
			}
			Node n = corps.getFirstChild();
			while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
				n = n.getNextSibling();
			}
			// bodyIn gets the DOM node of the body's first element, where ksoap2 parses the body
			// into its own objects.
			if (envelope instanceof SoapSerializationEnvelope) {
				((SoapSerializationEnvelope) envelope).bodyIn = n;
			}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new XmlPullParserException(e.getMessage());
		}
		List<HeaderProperty> l = new ArrayList<>();
		for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
			if (e.getKey() != null) {
				l.add(new HeaderProperty(e.getKey(), String.join(",", e.getValue())));
			}
		}
		return l;
	}
}
