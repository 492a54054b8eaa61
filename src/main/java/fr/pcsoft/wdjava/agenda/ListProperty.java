/*
 * Property holding an ordered list of T, split from and joined into comma-separated text through
 * the subclass codec.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.LinkedList;
import java.util.List;

abstract class ListProperty<T>
  extends AbstractProperty<T>
{
  private static final char separator = ',';
  protected List<T> items = new LinkedList<>();
  
  public ListProperty() {}
  
  /**
   * getCodec is a subclass method called during construction, so it must not depend on subclass
   * fields.
   */
  public ListProperty(String value, ParameterMap params)
  {
    this();
    
    this.params = params;
    for (Object item : WDICalendar.splitList(value, ',', getCodec())) {
      this.items.add((T) item);
    }
  }
  
  public void add(T item)
  {
    // Null items are dropped without error.
    if (item == null) {
      return;
    }
    this.items.add(item);
  }
  
  @Override
  public boolean isEmpty()
  {
    return this.items.isEmpty();
  }
  
  public List<T> getItems()
  {
    return this.items;
  }
  
  @Override
  public String toValue()
  {
    return WDICalendar.joinList(this.items, ',', getCodec());
  }
}
