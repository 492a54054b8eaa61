// Stand-in for the missing runtime: the base of a web-service value of an xsd type: loaded from the runtime's value
// or parsed from what the reply holds, written as its xsd text (toString), read back as the runtime's value.
package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class ValueBase {
	/** Takes the runtime's value; a subclass keeps it in its own form. */
	public void loadFrom(WDObjet value) {
	}

	/** Takes a value read from a reply (its text, or an empty object); a subclass keeps it in its own form. */
	public boolean parse(Object value) {
		return true;
	}

	public abstract WDObjet toWDObjet();

	public abstract void reset();

	public abstract Object getValue();

	/** The class that stands for the xsd type. */
	public abstract Class getValueClass();

	public abstract void release();
}
