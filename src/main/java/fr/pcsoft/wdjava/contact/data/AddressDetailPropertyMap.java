/*
 * Maps the ordinals of six address-detail properties to case numbers 1 to 6, so a switch elsewhere
 * can use these numbers; the slot of every other property stays 0. Each assignment sits in its own
 * try, so a missing enum constant leaves only that one slot unset.
 */
package fr.pcsoft.wdjava.contact.data;

import fr.pcsoft.wdjava.core.EWDPropriete;

class AddressDetailPropertyMap {

	/**
	 * Sized to the full EWDPropriete enum so that any property ordinal is a valid index.
	 */
	static final int[] addressDetailOrdinals = new int[EWDPropriete.values().length];

	static {
		try {
			addressDetailOrdinals[EWDPropriete.PROP_RUE.ordinal()] = 1;
		} catch (NoSuchFieldError noSuchFieldError) {
			;
		}
		try {
			addressDetailOrdinals[EWDPropriete.PROP_VILLE.ordinal()] = 2;
		} catch (NoSuchFieldError noSuchFieldError) {
			;
		}
		try {
			addressDetailOrdinals[EWDPropriete.PROP_CODEPOSTAL.ordinal()] = 3;
		} catch (NoSuchFieldError noSuchFieldError) {
			;
		}
		try {
			addressDetailOrdinals[EWDPropriete.PROP_REGION.ordinal()] = 4;
		} catch (NoSuchFieldError noSuchFieldError) {
			;
		}
		try {
			addressDetailOrdinals[EWDPropriete.PROP_PAYS.ordinal()] = 5;
		} catch (NoSuchFieldError noSuchFieldError) {
			;
		}
		try {
			addressDetailOrdinals[EWDPropriete.PROP_POSITION.ordinal()] = 6;
		} catch (NoSuchFieldError nosuchfielderror) {
			;
		}
	}
}
