/*
 * Creates Categories properties, either blank or from parsed text with its parameters; the value
 * type argument is not used.
 */
package fr.pcsoft.wdjava.agenda;

final class CategoriesFactory implements ComponentFactory<WDICalendar.Categories> {
   @Override
   public WDICalendar.Categories create() {
      return new WDICalendar.Categories();
   }

   @Override
   public WDICalendar.Categories create(String value, ValueType valueType, ParameterMap parameters) {
      return new WDICalendar.Categories(value, parameters);
   }
}
