/*
 * Builds RecurrenceRule properties from the raw value and parameters, ignoring the default value
 * type; the no-argument form builds an empty one.
 */
package fr.pcsoft.wdjava.agenda;

final class RecurrenceRuleFactory implements ComponentFactory<WDICalendar.RecurrenceRule>
{
	@Override
	public WDICalendar.RecurrenceRule create( String valeur, ValueType defaultType, ParameterMap params )
	{
		return new WDICalendar.RecurrenceRule( valeur, params );
	}

	@Override
	public WDICalendar.RecurrenceRule create()
	{
		return new WDICalendar.RecurrenceRule();
	}
	
}
