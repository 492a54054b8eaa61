/*
 * Mutable holder for one parsed property's name, value and parameters; reset sets all three back
 * to null so the same instance can be reused.
 */
package fr.pcsoft.wdjava.agenda;

final class ParsedProperty 
{
	public String name = null;
	public String value = null;
	public ParameterMap parameters = null;
	
	public final void reset()
	{
		this.name = null;
		this.value = null;
		this.parameters = null;
	}
	
	ParsedProperty()
	{
		super();
	}

}
