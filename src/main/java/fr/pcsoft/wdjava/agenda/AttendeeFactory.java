/*
 * Builds WDICalendar.Attendee objects, either empty or from a parsed line. For a parsed line, the
 * value passes through AbstractTextPair.extractValue. The first value of one named parameter
 * becomes the first constructor argument, or an empty string when the line has no parameters.
 */
package fr.pcsoft.wdjava.agenda;

final class AttendeeFactory
  implements ComponentFactory<WDICalendar.Attendee>
{
  /**
   * Name of the parameter read by the parsing create, computed once when the class loads.
   */
  private static final String paramName = decode(toChars(""));
  
  @Override
  public WDICalendar.Attendee create()
  {
    return new WDICalendar.Attendee();
  }
  
  @Override
  public WDICalendar.Attendee create(String value, ValueType context, ParameterMap params)
  {
    // The value type context is ignored, so every attendee is built the same way.
    return new WDICalendar.Attendee(params != null ? params.getFirst(paramName) : "", AbstractTextPair.extractValue(value));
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
        k = 14;
        break;
      case 1: 
        k = 19;
        break;
      case 2: 
        k = 7;
        break;
      case 3: 
        k = 86;
        break;
      default: 
        k = 23;
      }
      // Each character is XORed with one of five keys, chosen by its position modulo 5, and the
      // result is interned.
      chars[j] = ((char)(k ^ chars[j]));
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length < 2) {
      chars[0] = ((char)(chars[0] ^ 0x17));
    }
    return chars;
  }
}
