// Stand-in for the missing runtime: the days of the week of a recurrence rule (its BYDAY part): the two-letter
// abbreviation, the java.util.Calendar constant, and the language's day number (1 Monday ... 7 Sunday).
package fr.pcsoft.wdjava.agenda;

import java.util.Calendar;

enum ExclusionDate {
	MO(Calendar.MONDAY), TU(Calendar.TUESDAY), WE(Calendar.WEDNESDAY), TH(Calendar.THURSDAY), FR(Calendar.FRIDAY),
	SA(Calendar.SATURDAY), SU(Calendar.SUNDAY);

	private final int calendarConstant;

	ExclusionDate(int calendarConstant) {
		this.calendarConstant = calendarConstant;
	}

	public String getAbbreviation() {
		return name();
	}

	public int getCalendarConstant() {
		return calendarConstant;
	}

	public static ExclusionDate valueOfAbbr(String abbreviation) {
		for (ExclusionDate d : values()) {
			if (d.name().equalsIgnoreCase(abbreviation)) {
				return d;
			}
		}
		return null;
	}

	/** The day of the language's number (1 Monday ... 7 Sunday), or null. */
	public static ExclusionDate valueOfDayNumber(int day) {
		return day >= 1 && day <= 7 ? values()[day - 1] : null;
	}
}
