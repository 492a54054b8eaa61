// Stand-in for ksoap2's serializable object (org.ksoap2clone; no registry serves it): an object written as its named
// properties, in order.
package org.ksoap2clone.serialization;

public interface KvmSerializable {
	int getPropertyCount();

	String getPropertyName(int index);

	Object getProperty(int index);
}
