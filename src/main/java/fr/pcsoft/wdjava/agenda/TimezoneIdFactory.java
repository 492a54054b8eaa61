/*
 * Creates WDICalendar.TimezoneId properties, either with defaults or from a parsed value and its
 * parameters; the value type context is not used.
 */
package fr.pcsoft.wdjava.agenda;

final class TimezoneIdFactory
  implements ComponentFactory<WDICalendar.TimezoneId>
{
  @Override
  public WDICalendar.TimezoneId create(String value, ValueType context, ParameterMap params)
  {
    return new WDICalendar.TimezoneId(value, params);
  }
  
  @Override
  public WDICalendar.TimezoneId create()
  {
    return new WDICalendar.TimezoneId();
  }
}
