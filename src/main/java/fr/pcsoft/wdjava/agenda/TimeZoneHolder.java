/*
 * Holds one mutable time zone, shared while a component tree is written. It starts at the default
 * zone and can be replaced directly or by a name resolved through TimeZoneUtils.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.TimeZoneUtils;

import java.util.TimeZone;

final class TimeZoneHolder
{
	private TimeZone timeZone = TimeZone.getDefault();

	public final TimeZone getTimeZone() 
	{
		return timeZone;
	}

	public final void setTimeZone(String valeur) 
	{
		this.timeZone = TimeZoneUtils.getTimeZone( valeur );
	}

	public final void setTimeZone(TimeZone timeZone) 
	{
		this.timeZone = timeZone;
	}

	
	TimeZoneHolder()
	{
		super();
	}

}
