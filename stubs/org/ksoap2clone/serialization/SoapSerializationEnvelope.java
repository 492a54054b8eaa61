// Stand-in for ksoap2's serialization envelope (org.ksoap2clone; no registry serves it): the request's body is an
// object (bodyOut) written as the element of its namespace and name with its properties as child elements (rpc/literal);
// a value of a class mapped to a marshal is written by that marshal, any other as its text.
package org.ksoap2clone.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.ksoap2clone.SoapEnvelope;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
	public Object bodyOut;
	/** The reply's body (its first element), once a transport has read it back. */
	public Object bodyIn;
	public boolean dotNet;
	public boolean implicitTypes;
	public String xsd = "http://www.w3.org/2001/XMLSchema";
	private final Map<Class<?>, Object[]> mappings = new HashMap<>();

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	/** Values of the class are written and read by the marshal as the type named (namespace, name). */
	public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
		mappings.put(clazz, new Object[] { namespace, name, clazz, marshal });
	}

	/** The mapping of the instance's class: its type's namespace, name, the class and the marshal; nulls when none. */
	public Object[] getInfo(Object type, Object instance) {
		Object[] m = instance == null ? null : mappings.get(instance.getClass());
		return m != null ? m : new Object[4];
	}

	@Override
	public void writeBody(XmlSerializer writer) throws IOException {
		SoapObject o = (SoapObject) bodyOut;
		writer.setPrefix("ns", o.namespace);
		writer.startTag(o.namespace, o.name);
		writeObjectBody(writer, o);
		writer.endTag(o.namespace, o.name);
	}

	/** Writes the object's properties, each as an element of its name (an object with properties, as its own). */
	public void writeObjectBody(XmlSerializer writer, KvmSerializable o) throws IOException {
		for (int i = 0; i < o.getPropertyCount(); i++) {
			Object v = o.getProperty(i);
			writer.startTag("", o.getPropertyName(i));
			Marshal m = (Marshal) getInfo(null, v)[3];
			if (m != null) {
				m.writeInstance(writer, v);
			} else if (v instanceof KvmSerializable && ((KvmSerializable) v).getPropertyCount() > 0) {
				writeObjectBody(writer, (KvmSerializable) v);
			} else if (v != null) {
				writer.text(v.toString());
			}
			writer.endTag("", o.getPropertyName(i));
		}
	}
}
