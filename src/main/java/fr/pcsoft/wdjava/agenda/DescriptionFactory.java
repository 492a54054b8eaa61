/*
 * Builds Description properties from the raw value and parameters, ignoring the default value
 * type; the no-argument form builds an empty one.
 */
package fr.pcsoft.wdjava.agenda;

final class DescriptionFactory implements ComponentFactory<WDICalendar.Description>
{
	@Override
	public WDICalendar.Description create( String valeur, ValueType defaultType, ParameterMap params )
	{
		return new WDICalendar.Description( valeur, params );
	}

	@Override
	public WDICalendar.Description create()
	{
		return new WDICalendar.Description();
	}
	
}
