/*
 * Passes text through unchanged in both directions: parse returns its argument as is, and format
 * casts the value to String and returns it, so a null stays null and a value that is not a String
 * fails the cast.
 */
package fr.pcsoft.wdjava.agenda;

class PlainStringConverter implements Converter {
   final RecurrenceCodec outer;

   @Override
   public Object parse(String text) {
      return this.identity(text);
   }

   public String normalize(String text) {
      return text;
   }

   PlainStringConverter(RecurrenceCodec codec) {
      this.outer = codec;
   }

   @Override
   public String format(Object value) {
      return this.normalize((String)value);
   }

   public String identity(String text) {
      return text;
   }
}
