package fr.pcsoft.wdjava.agenda;

class StringConverter2 implements Converter {
   final RecurrenceCodec outer;

   @Override
   public Object parse(String text) {
      return this.identity(text);
   }

   public String normalize(String text) {
      return text;
   }

   StringConverter2(RecurrenceCodec codec) {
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
