/*
 * Creates WDICalendar.DateStart properties, either with defaults or from a parsed value and its
 * parameters; the value type context is not used.
 */
package fr.pcsoft.wdjava.agenda;

final class DateStartFactory
  implements ComponentFactory<WDICalendar.DateStart>
{
  @Override
  public WDICalendar.DateStart create(String value, ValueType context, ParameterMap params)
  {
    return new WDICalendar.DateStart(value, params);
  }
  
  @Override
  public WDICalendar.DateStart create()
  {
    return new WDICalendar.DateStart();
  }
}
