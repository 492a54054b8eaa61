// Stand-in for the missing runtime: the data types that a value may be given in (the VALUE parameter of a property).
package fr.pcsoft.wdjava.agenda;

enum ValueType {
	BINARY, BOOLEAN, CAL_ADDRESS, DATE, DATE_TIME, DURATION, FLOAT, INTEGER, PERIOD, RECUR, TEXT, TIME, URI, UTC_OFFSET;

	/** The data type of that name ("DATE-TIME"), or null. */
	static ValueType get(String name) {
		for (ValueType t : values()) {
			if (t.name().replace('_', '-').equalsIgnoreCase(name)) {
				return t;
			}
		}
		return null;
	}
}
