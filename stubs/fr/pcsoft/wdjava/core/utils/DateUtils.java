// Stand-in for the missing runtime: the current date and time, and days of the week in the language's numbering.
package fr.pcsoft.wdjava.core.utils;

import java.time.LocalDateTime;
import java.util.Calendar;

public final class DateUtils {
	private DateUtils() {
	}

	public static LocalDateTime now() {
		return LocalDateTime.now();
	}

	/** A java.util.Calendar day of the week as the language numbers it: 1 Monday ... 7 Sunday. */
	public static int toWLDayOfWeek(int calendarDay) {
		return calendarDay == Calendar.SUNDAY ? 7 : calendarDay - 1;
	}
}
