/*
 * Integer property parsed and formatted with WDICalendar.INTEGER_CONVERTER and defaulting to 0. It
 * is written to the WDObjet as an int only when the subclass names a target property.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

abstract class IntegerProperty
  extends SingleValueProperty<Integer>
{
  @Override
  protected void writeTo(WDObjet target)
  {
    EWDPropriete property = getProperty();
    if (property != null) {
      target.setProp(property, getValue().intValue());
    }
  }
  
  @Override
  protected Integer createDefault()
  {
    return Integer.valueOf(0);
  }
  
  public IntegerProperty() {}
  
  @Override
  protected Converter<Integer> getCodec()
  {
    return WDICalendar.INTEGER_CONVERTER;
  }
  
  protected IntegerProperty(String value, ParameterMap params)
  {
    super(value, params);
  }
  
  @Override
  public boolean isEmpty()
  {
    // Returns false even for the default 0.
    return false;
  }
}
