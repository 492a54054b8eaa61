/*
 * Converts between recurrence rule text and RecurrenceRule. parse splits the text on ';' into
 * KEY=value parts and stores each key's comma-separated values in a MultiValueMap. It then passes
 * the frequency, end date, interval, count, each by-list and the exception entries to a
 * CalendarQueryBuilder, whose build returns the rule. format relies on the rule's toString.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.utils.MultiValueMap;

final class RecurrenceCodec
  implements Converter<RecurrenceRule>
{
  /**
   * Keys read by parse. keys[0] is a regular expression instead: group 1 is an optional number and
   * group 2 an abbreviation for ExclusionDate.
   */
  private static final String[] keys = { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };
  
  @Override
  public RecurrenceRule parse(String text)
  {
    MultiValueMap map = new MultiValueMap();
    for (String str : (List<String>) WDICalendar.splitList(text, ';', new PlainStringConverter(this)))
    {
      // Parts without '=', or with '=' as the first character, are skipped. Keys are upper-cased
      // and passed through WDICalendar.partKey before storage, so input keys match in any case.
      int i = str.indexOf('=');
      if (i > 0) {
        map.putAll(WDICalendar.partKey(str.substring(0, i).toUpperCase()), WDICalendar.splitList(str.substring(i + 1), ',', WDICalendar.STRING_CONVERTER));
      }
    }
    CalendarQueryBuilder builder = new CalendarQueryBuilder();
    // Each single-valued setting uses only the first value of its key, and a missing key gives
    // null.
    builder.setFrequency(getValue(map, keys[12], new FrequencyConverter(this)));
    builder.setUntil((DateTimeValue)getValue(map, keys[10], WDICalendar.DATE_TIME_CONVERTER));
    builder.setInterval((Integer)getValue(map, keys[7], WDICalendar.INTEGER_CONVERTER));
    builder.setCount((Integer)getValue(map, keys[6], WDICalendar.INTEGER_CONVERTER));
    builder.byHour(getIntegers(map, keys[3]));
    builder.bySecond(getIntegers(map, keys[11]));
    builder.byMonth(getIntegers(map, keys[8]));
    builder.byWeekNo(getIntegers(map, keys[5]));
    builder.byDay(getIntegers(map, keys[1]));
    builder.byMinute(getIntegers(map, keys[13]));
    builder.byMonthDay(getIntegers(map, keys[4]));
    builder.byYearDay(getIntegers(map, keys[2]));
    
    // Each value under keys[9] is searched with the pattern. Values that do not match, or whose
    // abbreviation is unknown, are skipped, and a missing number is passed as null.
    Pattern pattern = Pattern.compile(keys[0]);
    List list = map.getValues(keys[9]);
    if (list != null) {
      for (String item : (List<String>) list)
      {
        Matcher matcher = pattern.matcher(item);
        if (matcher.find())
        {
          ExclusionDate day = ExclusionDate.valueOfAbbr(matcher.group(2));
          if (day != null)
          {
            String str = matcher.group(1);
            builder.addException(str == null ? null : Integer.valueOf(str), day);
          }
        }
      }
    }
    return builder.build();
  }
  
  @Override
  public String format(RecurrenceRule rule)
  {
    return rule.toString();
  }
  
  /**
   * Returns null when the key is absent or has no values; otherwise the converter parses the first
   * value.
   */
  private <T> T getValue(MultiValueMap<String, String> map, String key, Converter<T> converter)
  {
    List<String> values = map.getValues(key);
    return (values == null) || (values.isEmpty()) ? null : converter.parse(values.get(0));
  }
  
  /**
   * Returns null when the key is absent, so an absent by-list stays distinct from a present one
   * whose values parse to an empty list.
   */
  private List<Integer> getIntegers(MultiValueMap<String, String> map, String key)
  {
    List<Integer> result;
    if (map.containsKey(key))
    {
      result = new LinkedList<>();
      for (String str : map.getValues(key)) {
        result.add(WDICalendar.INTEGER_CONVERTER.parse(str));
      }
    }
    else
    {
      result = null;
    }
    return result;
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
        k = 63;
        break;
      case 1: 
        k = 6;
        break;
      case 2: 
        k = 114;
        break;
      case 3: 
        k = 91;
        break;
      default: 
        k = 97;
      }
      chars[j] = ((char)(k ^ chars[j]));
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length < 2) {
      chars[0] = ((char)(chars[0] ^ 'a'));
    }
    return chars;
  }
}
