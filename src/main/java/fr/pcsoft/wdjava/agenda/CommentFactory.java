/*
 * Builds Comment properties by passing the raw value and parameters through unchanged, and the
 * default value type is not used.
 */
package fr.pcsoft.wdjava.agenda;

final class CommentFactory implements ComponentFactory<WDICalendar.Comment>
{
	@Override
	public WDICalendar.Comment create( String valeur, ValueType defaultType, ParameterMap params )
	{
		return new WDICalendar.Comment( valeur, params );
	}

	@Override
	public WDICalendar.Comment create()
	{
		return new WDICalendar.Comment();
	}

}
