/*
 * Table that maps the ordinal of PROP_ADRESSE to 1 and leaves every other property ordinal at 0.
 */
package fr.pcsoft.wdjava.contact.data;

import fr.pcsoft.wdjava.core.EWDPropriete;

class AddressPropertyMap {

	static final int[] addressPropertyOrdinals = new int[EWDPropriete.values().length];

	static {
		try {
			addressPropertyOrdinals[EWDPropriete.PROP_ADRESSE.ordinal()] = 1;
		} catch (NoSuchFieldError nosuchfielderror) {
			;
		}
	}
}
