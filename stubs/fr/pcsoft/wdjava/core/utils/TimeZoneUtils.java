// Stand-in for the missing runtime: time zones by their id ("Europe/Paris").
package fr.pcsoft.wdjava.core.utils;

import java.util.TimeZone;

public final class TimeZoneUtils {
	private TimeZoneUtils() {
	}

	/** The zone of that id (GMT for an id that names none). */
	public static TimeZone getTimeZone(String id) {
		return TimeZone.getTimeZone(id);
	}
}
