/*
 * Collects recurrence settings through chained calls and hands itself to RecurrenceRule in build.
 * Each by-list starts null and is created only when a non-empty collection arrives, so null marks
 * a rule part that was never set, and later calls append to the existing list. Scalar setters
 * replace earlier values. setUntil stores a new DateTimeValue built from its argument. Exceptions
 * accumulate as ExclusionEntry objects in call order.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class CalendarQueryBuilder
{
	/**
	 * With no setter calls, the builder describes a daily rule with interval 1, and count stays
	 * null until setCount is called.
	 */
	Frequency frequency = Frequency.DAILY;
	Integer count, interval = 1;
	DateTimeValue until;
	/**
	 * Each list stays null until a non-empty collection is added, so an unset rule part can be
	 * told apart from a set one.
	 */
	List<Integer> bySecond = null, byMinute = null, byHour = null, byMonthDay = null, byYearDay = null, byWeekNo = null, byMonth = null, byDay = null;
	/**
	 * Created on the first non-null date and then appended to, so entries keep the order in which
	 * they were added.
	 */
	List<ExclusionEntry> exceptions = null;
	
	/**
	 * The varargs forms wrap the array with Arrays.asList and delegate to the collection form. A
	 * call with no arguments yields an empty list and changes nothing.
	 */
	public CalendarQueryBuilder byWeekNo( Integer... byWeekNo )
	{
		return byWeekNo( Arrays.asList( byWeekNo ) );
	}

	public CalendarQueryBuilder byMonth( Integer... byMonth )
	{
		return byMonth( Arrays.asList( byMonth ) );
	}

	public CalendarQueryBuilder bySecond( Integer... bySecond )
	{
		return bySecond( Arrays.asList( bySecond ) );
	}

	/**
	 * Appends rather than replaces, and keeps duplicates: bySecond(0, 30) followed by bySecond(30)
	 * leaves [0, 30, 30]. A null or empty collection leaves the field as it was.
	 */
	public CalendarQueryBuilder bySecond( Collection<Integer> bySecond )
	{
		if( bySecond!=null && !bySecond.isEmpty() )
		{
			if( this.bySecond==null )
			{
				this.bySecond = new LinkedList<Integer>();
			}
			this.bySecond.addAll( bySecond );
		}
		return this;
	}

	public CalendarQueryBuilder byMinute( Integer... byMinute )
	{
		return byMinute( Arrays.asList( byMinute ) );
	}

	public CalendarQueryBuilder byMinute( Collection<Integer> byMinute )
	{
		if( byMinute!=null && !byMinute.isEmpty() )
		{
			if( this.byMinute==null )
			{
				this.byMinute = new LinkedList<Integer>();
			}
			this.byMinute.addAll( byMinute );
		}
		return this;
	}

	public CalendarQueryBuilder byMonthDay( Collection<Integer> byMonthDay )
	{
		if( byMonthDay!=null && !byMonthDay.isEmpty() )
		{
			if( this.byMonthDay==null )
			{
				this.byMonthDay = new LinkedList<Integer>();
			}
			this.byMonthDay.addAll( byMonthDay );
		}
		return this;
	}

	public CalendarQueryBuilder byMonthDay( Integer... byMonthDay )
	{
		return byMonthDay( Arrays.asList( byMonthDay ) );
	}

	public CalendarQueryBuilder byHour( Collection<Integer> byHour )
	{
		if( byHour!=null && !byHour.isEmpty() )
		{
			if( this.byHour==null )
			{
				this.byHour = new LinkedList<Integer>();
			}
			this.byHour.addAll( byHour );
		}
		return this;
	}

	public CalendarQueryBuilder byHour( Integer... byHour )
	{
		return byHour( Arrays.asList( byHour ) );
	}

	public CalendarQueryBuilder byYearDay( Collection<Integer> byYearDay )
	{
		if( byYearDay!=null && !byYearDay.isEmpty() )
		{
			if( this.byYearDay==null )
			{
				this.byYearDay = new LinkedList<Integer>();
			}
			this.byYearDay.addAll( byYearDay );
		}
		return this;
	}

	public CalendarQueryBuilder byWeekNo( Collection<Integer> byWeekNo )
	{
		if( byWeekNo!=null && !byWeekNo.isEmpty() )
		{
			if( this.byWeekNo==null )
			{
				this.byWeekNo = new LinkedList<Integer>();
			}
			this.byWeekNo.addAll( byWeekNo );
		}
		return this;
	}

	public CalendarQueryBuilder byYearDay( Integer... byYearDay )
	{
		return byYearDay( Arrays.asList( byYearDay ) );
	}

	public CalendarQueryBuilder byDay( Collection<Integer> byDay)
	{
		if( byDay!=null && !byDay.isEmpty() )
		{
			if( this.byDay==null )
			{
				this.byDay = new LinkedList<Integer>();
			}
			this.byDay.addAll( byDay );
		}
		return this;
	}

	public CalendarQueryBuilder byDay( Integer... byDay)
	{
		return byDay( Arrays.asList( byDay ) );
	}

	public CalendarQueryBuilder byMonth( Collection<Integer> byMonth)
	{
		if( byMonth!=null && !byMonth.isEmpty() )
		{
			if( this.byMonth==null )
			{
				this.byMonth = new LinkedList<Integer>();
			}
			this.byMonth.addAll( byMonth );
		}
		return this;
	}

	/**
	 * Replaces the frequency outright, and a null argument is stored as given.
	 */
	public CalendarQueryBuilder setFrequency( Frequency frequency )
	{
		this.frequency = frequency;
		return this;
	}

	/**
	 * Replaces the default of 1.
	 */
	public CalendarQueryBuilder setInterval( Integer interval )
	{
		this.interval = interval;
		return this;
	}

	public CalendarQueryBuilder addExceptions( ExclusionDate... exceptions )
	{
		return addExceptions( Arrays.asList( exceptions ) );
	}

	public CalendarQueryBuilder setUntil( DateTimeValue until )
	{
		// A null argument clears the end date. Otherwise a new instance built from the argument is
		// stored.
		this.until = until != null ? new DateTimeValue( until ) : null;
		return this;
	}

	public CalendarQueryBuilder addExceptions( Collection<ExclusionDate> exceptions )
	{
		// A null collection makes this loop throw NullPointerException. Null elements are dropped
		// by addException, and every entry added here carries a null index.
		for( ExclusionDate date : exceptions )
		{
			addException( null, date );
		}
		return this;
	}

	/**
	 * A null date is ignored. The index is stored as given, including null.
	 */
	public CalendarQueryBuilder addException( Integer index, ExclusionDate date )
	{
		if( date != null )
		{
			if( this.exceptions == null )
			{
				this.exceptions = new LinkedList<ExclusionEntry>();
			}
			this.exceptions.add( new ExclusionEntry( index, date ) );
		}
		return this;
	}

	public CalendarQueryBuilder setCount( Integer count )
	{
		// Passing null returns the count to its unset state.
		this.count = count;
		return this;
	}

	public RecurrenceRule build()
	{
		// Hands the builder itself to RecurrenceRule, with null as the second argument.
		return new RecurrenceRule( this, null );
	}
}
