// Stand-in for ksoap2's SOAP envelope (the runtime names it org.ksoap2clone; no registry serves it): an envelope of
// SOAP 1.1 (version 110) or 1.2 (120) that writes itself around the body that its subclass writes.
package org.ksoap2clone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.xmlpull.v1.XmlSerializer;

import android.util.Xml;

public abstract class SoapEnvelope {
	public static final String ENV11 = "http://schemas.xmlsoap.org/soap/envelope/", ENV12 = "http://www.w3.org/2003/05/soap-envelope";

	/** The namespace of the envelope's version. */
	public final String env;

	protected SoapEnvelope(int version) {
		env = version >= 120 ? ENV12 : ENV11;
	}

	public abstract void writeBody(XmlSerializer writer) throws IOException;

	/** The envelope as UTF-8 bytes, after the XML declaration given (or the default one). */
	public byte[] write(String xmlVersionTag) throws IOException {
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		XmlSerializer w = Xml.newSerializer();
		w.setOutput(sortie, "UTF-8");
		if (xmlVersionTag == null) {
			w.startDocument("UTF-8", null);
		} else {
			sortie.write(xmlVersionTag.getBytes(StandardCharsets.UTF_8));
		}
		w.setPrefix("soap", env);
		w.startTag(env, "Envelope");
		w.startTag(env, "Body");
		writeBody(w);
		w.endTag(env, "Body");
		w.endTag(env, "Envelope");
		w.endDocument();
		return sortie.toByteArray();
	}
}
