/*
 * IOException with an empty message that carries the raw line that failed to parse and its line
 * number; callers read these through the getters.
 */
package fr.pcsoft.wdjava.agenda;

import java.io.IOException;

final class LineParseException
  extends IOException
{
  private final String content;
  private final int lineNumber;
  
  public LineParseException(String content, int lineNumber)
  {
    super("");
    this.content = content;
    this.lineNumber = lineNumber;
  }
  
  public int getLineNumber()
  {
    return this.lineNumber;
  }
  
  public String getContent()
  {
    return this.content;
  }
}
