/*
 * Writes a calendar component tree as text through FoldingWriter with a width of 75.
 * writeComponent emits an opening line, a version line for the root ICalendar only, every property
 * of the component, each child component recursively, and then a closing line. Each line goes
 * through writeProperty, which appends the name, the sanitised parameters, a colon, the value with
 * whitespace folded, and a terminator. One TimeZoneHolder is created per write call and passed to
 * getParams for every property in the tree.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.FoldingWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class ICalendarWriter extends FoldingWriter
{
	/**
	 * Index 0 is the line terminator after each property, index 1 the opening property name, index
	 * 2 the version property name, index 3 the replacement used by foldWhitespace, and index 4 the
	 * closing property name.
	 */
	private static final String[] textTable = { 
			decode(toCharBuffer("")), 
			decode(toCharBuffer("")), 
			decode(toCharBuffer("")),
			decode(toCharBuffer("")), 
			decode(toCharBuffer("")) };

	/**
	 * A parameter value is wrapped in double quotes only when it matches this pattern in full, and
	 * the test runs after sanitising.
	 */
	private static final Pattern quotedValuePattern = Pattern.compile( decode(toCharBuffer("")) );
	/**
	 * Used twice: in parameter values each match becomes a single space, and in property values it
	 * is replaced with textTable[3].
	 */
	private static final Pattern whitespacePattern = Pattern.compile( decode(toCharBuffer("")) );

	private static final BitSet unsafeChars = new BitSet(128);

	// Control characters removed from parameter values, except tab, line feed and carriage return
	static
	{
		unsafeChars.set( 0, 31 );
		unsafeChars.set( 127 );

		// These bits are cleared after the range is set, so tab, line feed and carriage return
		// survive removeControlChars.
		unsafeChars.set( 9, false );
		unsafeChars.set( 10, false );
		unsafeChars.set( 13, false );
	}

	private void writeProperty( String name, String valueStr ) throws IOException 
	{
		this.writeProperty(name, null, valueStr);
	}

	/**
	 * A null value is written as empty. Parameters with an empty value list are skipped entirely,
	 * so no bare key= is written. Several values are joined by commas, so values a and b give
	 * ;key=a,b. The line always ends with a colon, the value and textTable[0].
	 */
	private void writeProperty( String name, ParameterMap params, String ival ) throws IOException 
	{
		ival = valueOrEmpty(ival);

		append(name);

		if (params != null) 
		{
			for (Map.Entry<String, List<String>> param : params) 
			{
				String key = param.getKey();
				List<String> values = param.getValue();

				if( values.isEmpty() )
				{
					continue;
				}
				
				append( ';' ).append(key).append('=');

				boolean first = true;
				for (String value : values) 
				{
					if (!first)
					{
						append(',');
					}
					else
					{
						first = false;
					}

					// Sanitising comes before the quote test so the test sees the final text.
					// Double quotes inside the value are already turned into single quotes, so the
					// added quotes cannot be closed early.
					value = this.sanitizeParam(value);

					boolean needsQuotes = quotedValuePattern.matcher(value).matches();

					if (needsQuotes) 
					{
						append('\"').append(value).append('\"');
					} 
					else 
					{
						append(value);
					}
				}
			}
		}

		append(':').append(ival).append(textTable[0]);
	}

	private String valueOrEmpty( String value ) 
	{
		if( value==null )
		{
			return "";
		}
		else
		{
			return foldWhitespace(value);
		}
	}

	private String removeControlChars(String input) 
	{
		int length = input.length();

		StringBuilder sb = null;

		for (int i = 0; i < length; i++) 
		{
			char c = input.charAt(i);

			if (unsafeChars.get(c)) 
			{
				if (sb == null) 
				{
					sb = new StringBuilder(input.length());
					sb.append(input.substring(0, i));
				}
			} 
			else 
			{
				if (sb != null) 
				{
					sb.append(c);
				}
			}
		}

		return sb != null ? sb.toString() : input;
	}

	private String sanitizeParam(String value) 
	{
		value = removeControlChars(value);
		value = value.replace('"', '\'');
		value = whitespacePattern.matcher(value).replaceAll(" ");
		return value;
	}

	/**
	 * A fresh holder, starting at the default zone, keeps time zone state from carrying over
	 * between calls.
	 */
	public final void write( WDICalendar.ICalendar ical ) throws IOException 
	{
		this.writeComponent( ical, new TimeZoneHolder() );
	}

	private String foldWhitespace( String value ) 
	{
		return whitespacePattern.matcher(value).replaceAll(textTable[3]);
	}

	private void writeComponent( CalendarComponent component, TimeZoneHolder timezoneHolder ) throws IOException 
	{
		try
		{
			writeBegin(component.getName());
			if( component instanceof WDICalendar.ICalendar ) 
			{
				writeVersion();
			}
	
			// All properties are written before any child component, so a component's own lines
			// come before its nested blocks.
			for (Map.Entry<String, List<AbstractProperty>> entry : component.properties) 
			{
				for( AbstractProperty vCardProperty : entry.getValue() )
				{
					writeEntry( vCardProperty, timezoneHolder );
				}
			}
	
			for( Map.Entry<String, List<CalendarComponent>> e : component.components ) 
			{
				for (CalendarComponent c : e.getValue()) {
					writeComponent(c, timezoneHolder);
				}
			}
			
			writeEnd(component.getName());
		}catch( IOException e )
		{
			throw e;
		}
	}

	private void writeVersion() throws IOException 
	{
		writeProperty(textTable[2], ICalendarVersion.V2_0.getVersion());
	}

	private void writeEntry(AbstractProperty property, TimeZoneHolder timezoneHolder) throws IOException {
		// The shared holder is passed to getParams, so parameters can depend on time zone state
		// set while writing earlier properties.
		writeProperty(property.getName(), property.getParams(timezoneHolder), property.toValue());
	}

	private void writeBegin(String component) throws IOException 
	{
		writeProperty(textTable[1], component);
	}

	private void writeEnd(String component) throws IOException 
	{
		writeProperty(textTable[4], component);
	}

	/**
	 * The number 75 is the width handed to FoldingWriter.
	 */
	public ICalendarWriter(Writer writer) {
		super(writer, 75);
	}
	
	private static String decode( char[] buf )
	{
		for( int i=0,n=buf.length; n>i; i++ )
		{
			buf[i]=(char)(buf[i]^(i%5!=0?i%5!=1?i%5!=2?i%5!=3?0x5E:0x63:0x17:0x29:0x07));
		}
		return new String(buf).intern();
	}
	
	private static char[] toCharBuffer(String str) {
		char[] chars = str.toCharArray();
		if( chars.length<2 )
		{
			chars[0]^=0x5E;
		}
		return chars;
	}
}
