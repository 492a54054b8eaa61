/*
 * Contract for a web-service parameter: its value is read and set as text or as WDObjet, with
 * queries for type name, value class, raw form, emptiness, nillability and read-only state.
 */
package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.core.WDObjet;

public interface WSParameter {
  public boolean accepts(Object aObject);

  public WSParameter copy();
  
  public String getText();

  public boolean isEmpty();

  public boolean isNillable();
  
  public void clear();
  
  public String getTypeName();
  
  public Class getValueClass();
  
  public Object getRaw();
  
  public void reset();
  
  public void setText(String aValue);
  
  public boolean isReadOnly();
  
  public WDObjet getValue();
  
  public void setValue(WDObjet value);
}
