// Stand-in for the missing runtime: the encodings that a value may be written in (the ENCODING parameter).
package fr.pcsoft.wdjava.agenda;

enum ExtensionMap {
	BIT7("7BIT"), BIT8("8BIT"), QUOTED_PRINTABLE("QUOTED-PRINTABLE"), BASE64("BASE64");

	private final String name;

	ExtensionMap(String name) {
		this.name = name;
	}

	/** The encoding of that name, or null. */
	static ExtensionMap get(String name) {
		for (ExtensionMap e : values()) {
			if (e.name.equalsIgnoreCase(name)) {
				return e;
			}
		}
		return null;
	}
}
