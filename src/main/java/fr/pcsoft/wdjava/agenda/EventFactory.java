package fr.pcsoft.wdjava.agenda;

/**
 * Supplies Event components two ways. createEmpty gives a bare event for the parser to fill, and
 * create gives a new event that already carries a unique id and a timestamp.
 */
final class EventFactory implements ComponentSupplier<WDICalendar.Event> {
   @Override
   public WDICalendar.Event createEmpty() {
      return new WDICalendar.Event();
   }

   @Override
   public WDICalendar.Event create() {
      WDICalendar.Event event = new WDICalendar.Event();
      event.setProperty(WDICalendar.Uid.createUnique());
      event.setProperty(new WDICalendar.DateTimeStamp());
      return event;
   }
}
