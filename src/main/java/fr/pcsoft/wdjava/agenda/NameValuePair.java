/*
 * Mutable pair of a name and a value string, produced by NameValueCodec.parse; neither field is
 * checked for null.
 */
package fr.pcsoft.wdjava.agenda;

final class NameValuePair
{
  private String name;
  private String value;
  
  public final void setValue(String value)
  {
    this.value = value;
  }
  
  public final void setName(String name)
  {
    this.name = name;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public NameValuePair(String name, String value)
  {
    this.name = name;
    this.value = value;
  }
  
  public final String getValue()
  {
    return this.value;
  }
}
