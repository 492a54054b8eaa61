// Stand-in for kobjects' ISO 8601 dates (shipped inside ksoap2; no registry serves it): reads an xsd date, time or
// dateTime ("2024-05-01T10:30:00Z", "2024-05-01", "10:30:00"), whatever the type asked; without a zone, UTC.
package org.kobjects.isodate;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Date;

public final class IsoDate {
	public static final int DATE_TIME = 3;

	private IsoDate() {
	}

	public static Date stringToDate(String text, int type) {
		String s = text.trim();
		if (s.indexOf('T') < 0) {
			s = s.indexOf(':') < 0 ? s + "T00:00:00" : LocalDate.EPOCH + "T" + s;
		}
		if (!(s.endsWith("Z") || s.matches(".*[+-]\\d\\d:\\d\\d$"))) {
			s += "Z";
		}
		return Date.from(OffsetDateTime.parse(s).toInstant());
	}
}
