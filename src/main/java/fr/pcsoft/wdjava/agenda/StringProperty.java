package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * String-valued property that reads its value from a WDObjet's text and writes it to the target
 * property named by the subclass. A null or empty value counts as empty, and a new property
 * defaults to the empty string.
 */
abstract class StringProperty extends SingleValueProperty<String> {
   @Override
   public void readFrom(WDObjet source) {
      this.setValue(source.getString());
   }

   @Override
   protected void writeTo(WDObjet target) {
      EWDPropriete property = this.getProperty();
      // A subclass returning no target property is never written, and the target is left
      // unchanged.
      if(property != null) {
         target.setProp(property, this.getValue());
      }

   }

   @Override
   protected Converter<String> getCodec() {
      return WDICalendar.STRING_CONVERTER;
   }

   @Override
   public boolean isEmpty() {
      return StringUtils.isEmpty(this.getValue());
   }

   @Override
   protected String createDefault() {
      return "";
   }

   public StringProperty(String value, ParameterMap parameters) {
      super(value, parameters);
   }

   protected StringProperty() {
   }
}
