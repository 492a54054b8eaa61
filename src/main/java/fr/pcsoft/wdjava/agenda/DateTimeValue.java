/*
 * Holds an immutable calendar date with optional time and a UTC flag, with the month stored
 * 1-based. Values come from separate fields, a Date read through the calendar from Base64Codec, a
 * WDDateHeure, or a string matched by dateTimePattern. format turns the fields back into text.
 * toDate rebuilds a Date in UTC when the utc flag is set, and otherwise in the default zone or a
 * caller-supplied zone. toWDDateHeure wraps that Date for the WDDateHeure type.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DateTimeValue {

	/**
	 * Index 0 is the time zone ID used for UTC values in toDate and toWDDateHeure. Index 1 is the
	 * DecimalFormat pattern applied to the month, day and time fields.
	 */
	private static final String[] textTable=new String[] { decode(toCharBuffer( "" )), decode(toCharBuffer( "" )) };

	/**
	 * parse reads groups 1 to 3 as year, month and day, groups 5 to 7 as hour, minute and second,
	 * and group 8 for the UTC flag. Group 4 is never read.
	 */
	private static final Pattern dateTimePattern = Pattern.compile(decode(toCharBuffer( "" )));

	/**
	 * The month is 1-based: the Date constructor adds 1 to Calendar.MONTH and toDate subtracts it
	 * again.
	 */
	private final int second, hour, day, month, year, minute;
	private final boolean timeIncluded, utc;

	/**
	 * This is the date-only form: the time fields are zero, hasTime is false and utc is false.
	 */
	public DateTimeValue(final int year, final int month, final int day)
	{
		this( year, month, day, 0, 0, 0, false, false);
	}

	public DateTimeValue(final int year, final int month, final int day, final int hour,
			final int minute, final int second, final boolean utc) 
	{
		this(year, month, day, hour, minute, second, utc, true);
	}

	private DateTimeValue(final int year, final int month, final int day, final int hour, final int minute,
			final int second, final boolean utc, final boolean timeIncluded) 
	{
		super();
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.utc = utc;
		this.timeIncluded = timeIncluded;
	}

	/**
	 * Goes through the public seven-argument constructor, which always sets timeIncluded to true.
	 */
	DateTimeValue(final DateTimeValue other)
	{
		this(other.year, other.month, other.day, other.hour, other.minute, other.second, other.utc);
	}

	/**
	 * Calendar.MONTH is 0-based, so a January date gives month 0 + 1 = 1. The fields are read in
	 * whatever zone the returned calendar uses, and the result is never marked UTC.
	 */
	public DateTimeValue( final Date date) 
	{
		Calendar cal = Base64Codec.getCalendar();
		cal.setTime(date);
		year = cal.get(Calendar.YEAR);
		month = cal.get(Calendar.MONTH) + 1;
		day = cal.get(Calendar.DAY_OF_MONTH);
		hour = cal.get(Calendar.HOUR_OF_DAY);
		minute = cal.get(Calendar.MINUTE);
		second = cal.get(Calendar.SECOND);
		utc = false;
		timeIncluded = true;
	}

	public DateTimeValue(final WDDateHeure dateHeure) 
	{
		this( dateHeure.getYear(), dateHeure.getMonth(), dateHeure.getDay(), dateHeure.getHour(), dateHeure.getMinute(), dateHeure.getSecond(), false, true);
	}

	/**
	 * Uses find rather than matches, so the pattern may match anywhere inside the value. The
	 * method returns null when nothing matches. If the hour group is missing the result is
	 * date-only; missing minutes or seconds default to 0, so a match with only an hour gives
	 * hour:00:00. The utc flag is set when group 8 equals the fixed literal compared below.
	 */
	public static final DateTimeValue parse(final String value)
	{
		Matcher matcher = dateTimePattern.matcher( value );
		if( !matcher.find() )
		{
			return null;
		}
		final int year = Integer.parseInt( matcher.group( 1 ) );
		final int month = Integer.parseInt( matcher.group( 2 ) );
		final int day = Integer.parseInt( matcher.group( 3 ) );
		final String hours = matcher.group( 5 );
		if( hours == null ) 
		{
			return new DateTimeValue( year, month, day );
		}
		final int hour = hours == null ? 0 : Integer.parseInt( hours );
		final String minutes = matcher.group( 6 );
		final int minute = minutes == null ? 0 : Integer.parseInt( minutes );
		final String seconds = matcher.group( 7 );
		final int second = seconds == null ? 0 : Integer.parseInt( seconds );
		final boolean utc = "".equals( matcher.group( 8 ) );
		return new DateTimeValue( year, month, day, hour, minute, second, utc );
	}

	/**
	 * The timeIncluded parameter hides the field of the same name, so the caller decides whether
	 * the time is written, not hasTime. The year is appended as a plain integer, while month, day
	 * and the time parts go through the DecimalFormat pattern. useCompactFormat chooses both
	 * separators, and the UTC suffix is added only when the time is written.
	 */
	public String format( final boolean timeIncluded, final boolean useCompactFormat ) 
	{
		final NumberFormat nf = new DecimalFormat(textTable[1]);

		final String dateSep = useCompactFormat ? "" : "";
		final String timeSep = useCompactFormat ? "" : "";
		final String timeStr = ( (utc) ? "" : "" );
		
		StringBuilder result = new StringBuilder();

		// DATE
		result.append(year);
		result.append(dateSep); 		//[!] separator	
		result.append(nf.format(month)); 
		result.append(dateSep); 		//[!] separator
		result.append(nf.format(day));

		if (timeIncluded) 
		{

			result.append("");
			result.append(nf.format(hour));
			result.append(timeSep); 		//[!] separator
			result.append(nf.format(minute));
			result.append(timeSep); 		//[!] separator
			result.append(nf.format(second));
			result.append(timeStr);
		}

		return result.toString();
	}

	@Override
	public String toString() 
	{
		// Always writes the time in non-compact form, even for a date-only value, whose time
		// fields are zero.
		return format(true /*timeIncluded*/, false/*useCompactFormat*/);
	}

	public Date toDate() 
	{
		return toDate(utc ? TimeZone.getTimeZone(textTable[0]) : TimeZone.getDefault());
	}
	
	/**
	 * The timeZone argument is used only when the value is not UTC.
	 */
	public final WDDateHeure toWDDateHeure( TimeZone timeZone )
	{
		return new WDDateHeure(Base64Codec.convertDate(toDate(utc ? TimeZone.getTimeZone(textTable[0]) : timeZone)));
	}
	
	/**
	 * clear() resets every field, including milliseconds, so the Date carries no leftover time
	 * from the current moment. Calendar is lenient by default, so out-of-range fields roll over:
	 * month 1, day 32 becomes February 1.
	 */
	public Date toDate(final TimeZone timezone) 
	{
		Calendar calendar = Calendar.getInstance(timezone);
		calendar.clear();

		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month - 1);
		calendar.set(Calendar.DAY_OF_MONTH, day);

		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, second);

		return calendar.getTime();
	}

	public int getYear() 
	{
		return year;
	}

	public int getMonth() 
	{
		return month;
	}

	public int getDay() 
	{
		return day;
	}

	public int getHour() 
	{
		return hour;
	}

	public int getMinute() 
	{
		return minute;
	}

	public int getSecond() 
	{
		return second;
	}

	public boolean hasTime() 
	{
		return timeIncluded;
	}

	public boolean isUtc() 
	{
		return this.utc;
	}
	
	/**
	 * Transforms the buffer in place by XOR-ing each char with one of five key values chosen by
	 * position modulo 5, then interns the result.
	 */
	private static String decode( char[] buf )
	{
		for( int i=0,n=buf.length; n>i; i++ )
		{
			buf[i]=(char)(buf[i]^(i%5!=0?i%5!=1?i%5!=2?i%5!=3?0x2B:0x19:0x79:0x57:0x44));
		}
		return new String(buf).intern();
	}
	
	/**
	 * Single-character strings get an extra XOR on their first char before decode runs.
	 */
	private static char[] toCharBuffer(String str) {
		char[] chars = str.toCharArray();
		if( chars.length<2 )
		{
			chars[0]^=0x2B;
		}
		return chars;
	}
}
