/*
 * Converter between text and NameValuePair. parse splits the text with StringUtils.splitPair and
 * uses empty strings for missing parts. format writes only the value, behind a fixed prefix.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.StringUtils;

final class NameValueCodec
  implements Converter<NameValuePair>
{
  private static final String prefix = decode(toChars(""));
  
  @Override
  public String format(NameValuePair pair)
  {
    String str = pair == null ? "" : pair.getValue();
    
    // A null pair or an empty value formats to an empty string, not to the bare prefix; the name
    // is never written.
    return !StringUtils.isEmpty(str) ? prefix + str : "";
  }
  
  @Override
  public NameValuePair parse(String text)
  {
    String[] parts = StringUtils.splitPair(text);
    
    // A missing part becomes an empty string, so the pair never holds null from parse.
    String name = parts.length > 0 ? parts[0] : "";
    
    String value = parts.length > 1 ? parts[1] : "";
    
    return new NameValuePair(name, value);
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
        k = 126;
        break;
      case 1: 
        k = 100;
        break;
      case 2: 
        k = 51;
        break;
      case 3: 
        k = 28;
        break;
      default: 
        k = 41;
      }
      chars[j] = ((char)(k ^ chars[j]));
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length < 2) {
      chars[0] = ((char)(chars[0] ^ 0x29));
    }
    return chars;
  }
}
