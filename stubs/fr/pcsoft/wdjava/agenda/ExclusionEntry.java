// Stand-in for the missing runtime: one day of a BYDAY part, with its occurrence in the period ("-1SU"), if any.
package fr.pcsoft.wdjava.agenda;

final class ExclusionEntry {
	private final Integer offset;
	private final ExclusionDate day;

	ExclusionEntry(ExclusionDate day) {
		this(null, day);
	}

	ExclusionEntry(Integer offset, ExclusionDate day) {
		this.offset = offset;
		this.day = day;
	}

	public ExclusionDate getDay() {
		return day;
	}

	public Integer getOffset() {
		return offset;
	}
}
