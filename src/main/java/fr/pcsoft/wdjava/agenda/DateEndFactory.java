/*
 * Builds DateEnd properties from the raw value and parameters, ignoring the default value type;
 * the no-argument form builds an empty one.
 */
package fr.pcsoft.wdjava.agenda;

final class DateEndFactory implements ComponentFactory<WDICalendar.DateEnd>
{
	@Override
	public WDICalendar.DateEnd create( String valeur, ValueType defaultType, ParameterMap params )
	{
		return new WDICalendar.DateEnd( valeur, params );
	}

	@Override
	public WDICalendar.DateEnd create()
	{
		return new WDICalendar.DateEnd();
	}
	
}
