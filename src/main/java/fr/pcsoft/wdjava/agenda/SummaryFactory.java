/*
 * Builds Summary properties from the raw value and parameters, ignoring the default value type;
 * the no-argument form builds an empty one.
 */
package fr.pcsoft.wdjava.agenda;

final class SummaryFactory implements ComponentFactory<WDICalendar.Summary>
{
	@Override
	public WDICalendar.Summary create( String valeur, ValueType defaultType, ParameterMap params )
	{
		return new WDICalendar.Summary( valeur, params );
	}

	@Override
	public WDICalendar.Summary create()
	{
		return new WDICalendar.Summary();
	}
	
}
