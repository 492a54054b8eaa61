/*
 * Date-time property holding a DateTimeValue. It is parsed and formatted with
 * WDICalendar.DATE_TIME_CONVERTER and defaults to the current time. One named parameter carries a
 * time zone ID. getParams writes the holder's zone into it, and writeTo reads it back to convert
 * the value into a WDObjet date-time, using the default zone when the ID is missing or empty.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.Date;
import java.util.TimeZone;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.TimeZoneUtils;

abstract class DateTimeProperty
  extends SingleValueProperty<DateTimeValue>
{
  private static final String paramName = decode(toChars(""));
  
  protected DateTimeProperty(String value, ParameterMap params)
  {
    super(value, params);
  }
  
  protected DateTimeProperty() {}
  
  @Override
  public ParameterMap getParams(TimeZoneHolder timeZoneHolder)
  {
    // Adds the holder's zone ID through addParam, which creates the map if needed, before the base
    // method returns it.
    addParam(paramName, timeZoneHolder.getTimeZone().getID());
    return super.getParams(timeZoneHolder);
  }
  
  @Override
  protected DateTimeValue createDefault()
  {
    return new DateTimeValue(new Date());
  }
  
  @Override
  protected void writeTo(WDObjet target)
  {
    if (getProperty() != null)
    {
      String timeZoneId = this.params != null ? this.params.getFirst(paramName) : "";
      // TimeZoneUtils resolves a present ID; without one, the JVM default time zone is used.
      TimeZone timeZone = !StringUtils.isEmpty(timeZoneId) ? TimeZoneUtils.getTimeZone(timeZoneId) : TimeZone.getDefault();
      // Nothing is written when the subclass names no target property.
      target.setProp(getProperty(), getValue().toWDDateHeure(timeZone));
    }
  }
  
  @Override
  protected Converter<DateTimeValue> getCodec()
  {
    return WDICalendar.DATE_TIME_CONVERTER;
  }
  
  @Override
  public void readFrom(WDObjet source)
  {
    // Replaces any current value with the date read from the source by Base64Codec.toDate.
    setValue(new DateTimeValue(Base64Codec.toDate(source, true, false)));
  }
  
  // Restores an obfuscated string constant.
  private static String decode(char[] chars)
  {
    for (int j = 0; j < chars.length; j++)
    {
      int k;
      switch (j % 5)
      {
      case 0: 
        k = 18;
        break;
      case 1: 
        k = 78;
        break;
      case 2: 
        k = 77;
        break;
      case 3: 
        k = 44;
        break;
      default: 
        k = 25;
      }
      chars[j] = ((char)(k ^ chars[j]));
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length < 2) {
      chars[0] = ((char)(chars[0] ^ 0x19));
    }
    return chars;
  }
  
  @Override
  public boolean isEmpty()
  {
    // Never reports empty, whatever the value holds.
    return false;
  }
}
