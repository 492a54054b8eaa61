package fr.pcsoft.wdjava.contact.data;

import fr.pcsoft.wdjava.core.EWDPropriete;

class DatePropertyMap {

	static final int[] datePropertyOrdinals = new int[EWDPropriete.values().length];

	static {
		try {
			datePropertyOrdinals[EWDPropriete.PROP_DATEBRUTE.ordinal()] = 1;
		} catch (NoSuchFieldError nosuchfielderror) {
			;
		}
	}
}
