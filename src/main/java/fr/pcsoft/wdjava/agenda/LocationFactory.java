package fr.pcsoft.wdjava.agenda;

/**
 * Creates Location properties, either blank or from parsed text with its parameters; the value
 * type argument is not used.
 */
final class LocationFactory implements ComponentFactory<WDICalendar.Location> {
   @Override
   public WDICalendar.Location create() {
      return new WDICalendar.Location();
   }

   @Override
   public WDICalendar.Location create(String value, ValueType valueType, ParameterMap parameters) {
      return new WDICalendar.Location(value, parameters);
   }
}
