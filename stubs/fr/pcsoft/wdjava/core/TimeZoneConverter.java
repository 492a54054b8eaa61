// Stand-in for the missing runtime: an instant as the date and time that a time zone's clocks show.
package fr.pcsoft.wdjava.core;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.TimeZone;

public final class TimeZoneConverter {
	private TimeZoneConverter() {
	}

	public static LocalDateTime convert(Date date, TimeZone zone) {
		return LocalDateTime.ofInstant(date.toInstant(), zone.toZoneId());
	}
}
