package fr.pcsoft.wdjava.agenda;

/**
 * Property holding one value of T. It is built either from text parsed by the subclass codec or
 * from the subclass default, and it is formatted back with the same codec.
 */
abstract class SingleValueProperty<T>
  extends AbstractProperty<T>
{
  protected T value;
  
  protected SingleValueProperty(String text, ParameterMap params)
  {
    this.params = params;
    // getCodec and setValue run during construction, before any subclass field initialisers.
    setValue(getCodec().parse(text));
  }
  
  public T getValue()
  {
    return this.value;
  }
  
  @Override
  public String toValue()
  {
    return getCodec().format(getValue());
  }
  
  public SingleValueProperty()
  {
    setValue(createDefault());
  }
  
  protected abstract T createDefault();
  
  public void setValue(T value)
  {
    this.value = value;
  }
}
