// Stand-in for the missing runtime: the value of a property of a print document's object, as it is written (a font's
// encoding).
package fr.pcsoft.wdjava.print.output;

public final class PropertyValue {
	private final String value;

	PropertyValue(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
