/*
 * Converts Frequency values to and from text. parse upper-cases its input before valueOf and
 * returns null for a name that is not a constant. The constructor ignores its codec.
 */
package fr.pcsoft.wdjava.agenda;

class FrequencyConverter implements Converter<Frequency> 
{

	@Override
	public String format(Frequency object) 
	{
		return object.toString();
	}
	
	@Override
	public Frequency parse(String string)
	{
		try
		{
			return Frequency.valueOf( string.toUpperCase() );
		}
		catch( IllegalArgumentException e )
		{
			return null;
		}
	}
	
	FrequencyConverter( RecurrenceCodec codec )
	{
		super();
	}
}
