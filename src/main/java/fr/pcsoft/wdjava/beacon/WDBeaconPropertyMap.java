/*
 * Maps EWDPropriete ordinals to the small codes 1 to 5 for the five beacon properties. Every other
 * property stays 0.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.EWDPropriete;

class WDBeaconPropertyMap {

	static final int[] ordinalMap = new int[EWDPropriete.values().length];

	static {
		// Each entry has its own try, so an enum constant missing at runtime (NoSuchFieldError)
		// only leaves that entry at 0.
		try {
			ordinalMap[EWDPropriete.PROP_UUID.ordinal()] = 1;
		} catch( NoSuchFieldError e ) {
		}
		try {
			ordinalMap[EWDPropriete.PROP_MAJOR.ordinal()] = 2;
		} catch( NoSuchFieldError e ) {
		}
		try {
			ordinalMap[EWDPropriete.PROP_MINOR.ordinal()] = 3;
		} catch( NoSuchFieldError e ) {
		}
		try {
			ordinalMap[EWDPropriete.PROP_DISTANCE.ordinal()] = 4;
		} catch( NoSuchFieldError e ) {
		}
		try {
			ordinalMap[EWDPropriete.PROP_PROXIMITE.ordinal()] = 5;
		} catch( NoSuchFieldError e ) {
		}
	}

}
