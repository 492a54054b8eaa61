// Stand-in for the missing runtime: the data types that a value may be given in (the VALUE parameter of a property).
package fr.pcsoft.wdjava.agenda;

enum ParameterMap2 {
	BINARY, BOOLEAN, CAL_ADDRESS, DATE, DATE_TIME, DURATION, FLOAT, INTEGER, PERIOD, RECUR, TEXT, TIME, URI, UTC_OFFSET;

	/** The data type of that name ("DATE-TIME"), or null. */
	static ParameterMap2 get(String name) {
		for (ParameterMap2 t : values()) {
			if (t.name().replace('_', '-').equalsIgnoreCase(name)) {
				return t;
			}
		}
		return null;
	}
}
