/*
 * Maps parameter names to lists of values, starting with an initial size of 0. Its static keys are
 * shared with other classes in the package. getValueType reads the first value stored under
 * typeKey and looks it up with ValueType.get.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.MultiValueMap;

final class ParameterMap extends MultiValueMap<String, String> 
{
	public ParameterMap()
	{
		super( 0 );
	}

	public ValueType getValueType() 
	{
		String value = this.getFirst( typeKey );
		
		// Returns null when no typeKey value is present, without calling ValueType.get.
		return value == null ? null : ValueType.get( value);
	}
	public static final String paramKeyB = decode( toCharBuffer("") );
	public static final String paramKeyE = decode( toCharBuffer("") );
	public static final String paramKeyF = decode( toCharBuffer("") );
	public static final String paramKeyD = decode( toCharBuffer("") );
	public static final String typeKey = decode(toCharBuffer( "" ));
	
	private static String decode( char[] buf )
	{
		for( int i=0,n=buf.length; n>i; i++ )
		{
			buf[i]=(char)(buf[i]^(i%5!=0?i%5!=1?i%5!=2?i%5!=3?0x31:0x09:0x44:0x57:0x53));
		}
		return new String(buf).intern();
	}
	
	private static char[] toCharBuffer(String str) {
		char[] chars = str.toCharArray();
		if( chars.length<2 )
		{
			chars[0]^=0x31;
		}
		return chars;
	}
	
}
