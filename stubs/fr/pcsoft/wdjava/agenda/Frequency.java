// Stand-in for the missing runtime: how often a recurrence rule repeats (its FREQ part).
package fr.pcsoft.wdjava.agenda;

enum Frequency {
	SECONDLY, MINUTELY, HOURLY, DAILY, WEEKLY, MONTHLY, YEARLY
}
