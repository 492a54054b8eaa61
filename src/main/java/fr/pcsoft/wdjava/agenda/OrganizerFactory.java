/*
 * Builds Organizer properties. The first value of the paramKey parameter becomes the first
 * constructor argument, and the raw value goes through AbstractTextPair.extractValue before
 * becoming the second.
 */
package fr.pcsoft.wdjava.agenda;

final class OrganizerFactory implements ComponentFactory<WDICalendar.Organizer>
{
	/**
	 * This is the parameter name whose first value is passed to Organizer.
	 */
	private static final String paramKey = decode(toCharBuffer(  ""  ));
	
	@Override
	public WDICalendar.Organizer create()
	{
		return new WDICalendar.Organizer();
	}
	
	@Override
	public WDICalendar.Organizer create( String valeur, ValueType defaultType, ParameterMap params )
	{
		// When no parameter map is given, an empty string is passed in place of the parameter
		// value.
		return new WDICalendar.Organizer( params!=null ? params.getFirst( paramKey ) : "", AbstractTextPair.extractValue( valeur ) );
	}

	private static String decode( char[] buf )
	{
		for( int i=0,n=buf.length; n>i; i++ )
		{
			buf[i]=(char)(buf[i]^(i%5!=0?i%5!=1?i%5!=2?i%5!=3?0x46:0x5D:0x7A:0x3B:0x0C));
		}
		return new String(buf).intern();
	}
	
	private static char[] toCharBuffer(String str) {
		char[] chars = str.toCharArray();
		if( chars.length<2 )
		{
			chars[0]^=0x46;
		}
		return chars;
	}

}
