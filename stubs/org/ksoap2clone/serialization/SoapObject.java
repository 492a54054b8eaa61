// Stand-in for ksoap2's SOAP object (org.ksoap2clone; no registry serves it): an element of a namespace with its named
// properties, in order: the operation's element of an rpc request, its parameters as properties.
package org.ksoap2clone.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject implements KvmSerializable {
	final String namespace, name;
	private final List<String> names = new ArrayList<>();
	private final List<Object> values = new ArrayList<>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		names.add(name);
		values.add(value);
		return this;
	}

	@Override
	public int getPropertyCount() {
		return values.size();
	}

	@Override
	public String getPropertyName(int index) {
		return names.get(index);
	}

	@Override
	public Object getProperty(int index) {
		return values.get(index);
	}
}
