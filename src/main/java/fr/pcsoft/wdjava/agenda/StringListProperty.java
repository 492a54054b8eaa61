/*
 * List property of plain strings using WDICalendar.STRING_CONVERTER. writeTo joins the items with
 * a fixed delimiter into one string property of the WDObjet. readFrom splits the source string
 * with StringUtils.splitList and appends each part through add, which drops nulls.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

abstract class StringListProperty
  extends ListProperty<String>
{
  private static final String delimiter = decode(toChars(""));
  
  public StringListProperty() {}
  
  public StringListProperty(String value, ParameterMap params)
  {
    super(value, params);
  }
  
  @Override
  protected void writeTo(WDObjet target)
  {
    EWDPropriete property = getProperty();
    if (property != null)
    {
      StringBuilder builder = new StringBuilder();
      for (String str : this.items)
      {
        if (builder.length() > 0) {
          // The delimiter goes only between items, so two items a and b give a, the delimiter,
          // then b; an empty list writes an empty string.
          builder.append(delimiter);
        }
        builder.append(str);
      }
      target.setProp(property, builder.toString());
    }
  }
  
  @Override
  public void readFrom(WDObjet source)
  {
    // Existing items are kept, and the parts are appended after them.
    String str = source.getString();
    // An empty source leaves the list unchanged.
    if (StringUtils.isEmpty(str)) {
      return;
    }
    String[] parts = StringUtils.splitList(str);
    if ((parts != null) && (parts.length > 0)) {
      for (String part : parts) {
        add(part);
      }
    }
  }
  
  @Override
  protected Converter<String> getCodec()
  {
    return WDICalendar.STRING_CONVERTER;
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
        k = 73;
        break;
      case 1: 
        k = 115;
        break;
      case 2: 
        k = 83;
        break;
      case 3: 
        k = 12;
        break;
      default: 
        k = 62;
      }
      chars[j] = ((char)(k ^ chars[j]));
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length < 2) {
      chars[0] = ((char)(chars[0] ^ '>'));
    }
    return chars;
  }
}
