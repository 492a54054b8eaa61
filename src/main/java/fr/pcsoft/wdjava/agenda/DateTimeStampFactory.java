/*
 * Builds DateTimeStamp properties from the raw value and parameters, ignoring the default value
 * type; the no-argument form builds an empty one.
 */
package fr.pcsoft.wdjava.agenda;

final class DateTimeStampFactory implements ComponentFactory<WDICalendar.DateTimeStamp>
{
	@Override
	public WDICalendar.DateTimeStamp create( String valeur, ValueType defaultType, ParameterMap params )
	{
		return new WDICalendar.DateTimeStamp( valeur, params );
	}
	
	@Override
	public WDICalendar.DateTimeStamp create()
	{
		return new WDICalendar.DateTimeStamp();
	}

}
