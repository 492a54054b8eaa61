// Stand-in for the missing runtime: a calendar.
package fr.pcsoft.wdjava.ui.champs.time.calendar;

public class WDCalendrier extends fr.pcsoft.wdjava.ui.champs.WDChamp {
}
