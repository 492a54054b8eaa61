/*
 * Raw text converter: format casts to String and escapes with WDICalendar.escape, and parse
 * unescapes with WDICalendar.unescape. A non-String argument to format throws ClassCastException.
 */
package fr.pcsoft.wdjava.agenda;

final class StringConverter implements Converter
{
	@Override
	public String format( Object object )
	{
		return this.escape( (String)object );
	}
	
	@Override
	public Object parse( String valueStr )
	{
		return this.unescape( valueStr );
	}

	public String escape( String object )
	{
		return WDICalendar.escape( object );
	}

	public String unescape( String valueStr )
	{
		return WDICalendar.unescape( valueStr );
	}
}
