// Stand-in for ksoap2's HTTP header of a SOAP request (org.ksoap2clone; no registry serves it): a name and its value.
package org.ksoap2clone;

public class HeaderProperty {
	private final String key, value;

	public HeaderProperty(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
