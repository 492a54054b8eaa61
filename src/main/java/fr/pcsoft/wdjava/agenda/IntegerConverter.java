/*
 * Converts integers: parse unescapes the text and then parses it with Base64Codec, and format uses
 * toString, so a null object throws NullPointerException.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.Base64Codec;

final class IntegerConverter implements Converter<Integer>
{
	@Override
	public Integer parse( String valueStr )
	{
		return Base64Codec.parseInteger( WDICalendar.unescape( valueStr ) );
	}

	@Override
	public String format( Integer object )
	{
		return object.toString();
	}
}
