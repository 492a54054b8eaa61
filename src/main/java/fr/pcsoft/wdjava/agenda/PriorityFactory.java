/*
 * Builds Priority properties from the raw value and parameters, ignoring the default value type;
 * the no-argument form builds an empty one.
 */
package fr.pcsoft.wdjava.agenda;

final class PriorityFactory implements ComponentFactory<WDICalendar.Priority>
{
	@Override
	public WDICalendar.Priority create( String valeur, ValueType defaultType, ParameterMap params )
	{
		return new WDICalendar.Priority( valeur, params );
	}

	@Override
	public WDICalendar.Priority create()
	{
		return new WDICalendar.Priority();
	}

}
