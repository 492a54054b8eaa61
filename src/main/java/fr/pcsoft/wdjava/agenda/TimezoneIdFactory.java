package fr.pcsoft.wdjava.agenda;

final class TimezoneIdFactory
  implements ComponentFactory<WDICalendar.TimezoneId>
{
  @Override
  public WDICalendar.TimezoneId create(String value, ParameterMap2 context, ParameterMap params)
  {
    return new WDICalendar.TimezoneId(value, params);
  }
  
  @Override
  public WDICalendar.TimezoneId create()
  {
    return new WDICalendar.TimezoneId();
  }
}
