/*
 * Parses one content line at a time from the LineReader into a ParsedProperty, filling its name,
 * parameter map and raw value. A per-character state machine handles escapes, double quotes and
 * the ';', ':', ',' and '=' separators, and its rules change with the version seen so far. Group
 * lines push and pop entries on groupStack, so a version line is recognised only directly inside
 * one particular group. Such a line sets the version and is consumed, and the next line is
 * returned in its place.
 */
package fr.pcsoft.wdjava.agenda;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.utils.LineReader;
import fr.pcsoft.wdjava.core.utils.StringUtils;

final class ContentLineReader
  extends LineReader
{
  /**
   * keywords[0] replaces an escaped n. keywords[1] is the group whose direct child may set the
   * version. keywords[2], [3] and [4] are the line names that open a group, close a group and
   * declare the version.
   */
  private static final String[] keywords = { decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")) };
  /**
   * Stays null until a version line is accepted; V1_0 switches the escape, quoting and parameter
   * rules below.
   */
  private ICalendarVersion version = null;
  /**
   * Upper-cased values of the open groups, innermost last.
   */
  private final List<String> groupStack = new ArrayList();
  
  public ContentLineReader(Reader reader)
  {
    super(reader);
  }
  
  /**
   * Returns false at end of input and true after filling property. Throws LineParseException when
   * the line has no name followed by an unquoted ':'.
   */
  public boolean readLine(ParsedProperty property)
    throws IOException, LineParseException
  {
    String line = nextLine();
    if (line == null) {
      return false;
    }
    StringBuilder builder = new StringBuilder();
    int length = line.length();
    String name = null;
    // Pending escape character, or zero when no escape is pending.
    char c = '\000';
    String paramName = null;
    // Is 1 inside double quotes, where ';', ':' and ',' are kept as text; quotes are recognised
    // only when the version is not V1_0.
    int quoted = 0;
    ParameterMap params = null;
    String value = null;
    for (int index = 0; index < length; index++)
    {
      char ch = line.charAt(index);
      if (c != 0)
      {
        // Character following an escape character
        if (c == '\\')
        {
          if (ch == '\\') {
            builder.append(ch);
          } else if ((ch == 'n') || (ch == 'N')) {
            // A backslash before n or N becomes keywords[0]. Unknown pairs keep their backslash,
            // so a backslash before x stays as both characters.
            builder.append(keywords[0]);
          } else if ((ch == '"') && (this.version != ICalendarVersion.V1_0)) {
            builder.append(ch);
          } else if ((ch == ';') && (this.version == ICalendarVersion.V1_0)) {
            builder.append(ch);
          } else {
            builder.append(c).append(ch);
          }
        }
        else if (c == '^')
        {
          if (ch == '^') {
            builder.append(ch);
          } else if (ch == 'n') {
            builder.append(keywords[0]);
          } else if (ch == '\'') {
            builder.append('"');
          } else {
            builder.append(c).append(ch);
          }
        }
        c = '\000';
      }
      else if ((ch == '\\') || ((ch == '^') && (this.version != ICalendarVersion.V1_0)))
      {
        c = ch;
      }
      else if (((ch == ';') || (ch == ':')) && (quoted == 0))
      {
        // The first unquoted ';' or ':' ends the name, and later ones end a parameter. For
        // example, A;B=C:x gives name A, parameter B with value C, and value x.
        if (name == null)
        {
          name = builder.toString();
        }
        else
        {
          String paramValue = builder.toString();
          if (this.version == ICalendarVersion.V1_0) {
            paramValue = StringUtils.cleanValue(paramValue);
          }
          if (params == null) {
            params = new ParameterMap();
          }
          params.add(paramName, paramValue);
          paramName = null;
        }
        builder.setLength(0);
        // Everything after the first unquoted ':' is the raw value, kept without unescaping; a
        // trailing ':' gives an empty value.
        if (ch == ':')
        {
          int lineLength = line.length();
          value = index < lineLength - 1 ? line.substring(index + 1) : "";
          break;
        }
      }
      else if ((ch == ',') && (quoted == 0) && (this.version != ICalendarVersion.V1_0))
      {
        if (params == null) {
          params = new ParameterMap();
        }
        params.add(paramName, builder.toString());
        builder.setLength(0);
      }
      else if ((ch == '=') && (paramName == null))
      {
        paramName = builder.toString();
        if (this.version == ICalendarVersion.V1_0) {
          paramName = StringUtils.cleanName(paramName);
        }
        builder.setLength(0);
      }
      else if ((ch == '"') && (this.version != ICalendarVersion.V1_0))
      {
        quoted = quoted == 0 ? 1 : 0;
      }
      else
      {
        builder.append(ch);
      }
    }
    if ((name != null) && (value != null))
    {
      if (keywords[2].equalsIgnoreCase(name))
      {
        this.groupStack.add(value.toUpperCase());
      }
      else if (keywords[3].equalsIgnoreCase(name))
      {
        // Closing removes the last matching group and every group opened after it; a close with no
        // matching group is ignored.
        int lastIndex = this.groupStack.lastIndexOf(value.toUpperCase());
        if (lastIndex >= 0) {
          this.groupStack.subList(lastIndex, this.groupStack.size()).clear();
        }
      }
      else if (keywords[4].equalsIgnoreCase(name))
      {
        int firstIndex = this.groupStack.indexOf(keywords[1]);
        // The version counts only when keywords[1] is open exactly once and is the innermost
        // group.
        if ((firstIndex >= 0) && (firstIndex == this.groupStack.lastIndexOf(keywords[1])) && (firstIndex == this.groupStack.size() - 1))
        {
          ICalendarVersion foundVersion = ICalendarVersion.get(value);
          if (foundVersion != null)
          {
            this.version = foundVersion;
            
            // The version line itself is not returned; the next line is parsed under the new
            // rules. An unknown version value falls through and is returned as an ordinary
            // property.
            return readLine(property);
          }
        }
      }
      property.name = name;
      property.value = value;
      property.parameters = params;
      
      return true;
    }
    throw new LineParseException(line, getLineNumber());
  }
  
  public final ICalendarVersion getVersion()
  {
    return this.version;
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
        k = 95;
        break;
      case 1: 
        k = 24;
        break;
      case 2: 
        k = 40;
        break;
      case 3: 
        k = 18;
        break;
      default: 
        k = 45;
      }
      chars[j] = ((char)(k ^ chars[j]));
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length < 2) {
      chars[0] = ((char)(chars[0] ^ '-'));
    }
    return chars;
  }
}
