// Stand-in for the missing runtime: the versions of the calendar format (vCalendar 1.0, iCalendar 2.0).
package fr.pcsoft.wdjava.agenda;

enum ICalendarVersion {
	V1_0("1.0"), V2_0("2.0");

	private final String version;

	ICalendarVersion(String version) {
		this.version = version;
	}

	public String getVersion() {
		return version;
	}

	/** The version that a VERSION line gives, or null. */
	public static ICalendarVersion get(String text) {
		for (ICalendarVersion v : values()) {
			if (v.version.equals(text.trim())) {
				return v;
			}
		}
		return null;
	}
}
