/*
 * Base class for calendar properties of value type T. Each holds an optional owning component and
 * a parameter map that is created on first use. Subclasses supply the codec, the line name, the
 * WDObjet property to fill, conversion to and from a WDObjet, the emptiness test and the text
 * value.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

abstract class AbstractProperty<T>
{
  private CalendarComponent owner;
  protected ParameterMap params = null;
  
  public final void addParam(String name, String value)
  {
    if (this.params == null) {
      this.params = new ParameterMap();
    }
    this.params.add(name, value);
  }
  
  protected AbstractProperty() {}
  
  public void setOwner(CalendarComponent owner)
  {
    this.owner = owner;
  }
  
  public CalendarComponent getOwner()
  {
    return this.owner;
  }
  
  /**
   * The holder is not used here; DateTimeProperty overrides this to add its time zone parameter
   * before returning the map.
   */
  public ParameterMap getParams(TimeZoneHolder timeZoneHolder)
  {
    return this.params;
  }
  
  protected abstract EWDPropriete getProperty();
  
  protected abstract Converter<T> getCodec();
  
  protected abstract String getName();
  
  protected abstract void writeTo(WDObjet target);
  
  public abstract void readFrom(WDObjet source);
  
  public abstract boolean isEmpty();
  
  public abstract String toValue();
}
