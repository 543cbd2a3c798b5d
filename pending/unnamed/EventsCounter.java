package unnamed;

public final class EventsCounter extends thy implements thd {
  public static final EventsCounter eventsCounter = new EventsCounter();

  public EventsCounter() {
    super(1, CalendarEventList.class, "getEventsCount", "getEventsCount()I", 0);
  }

  /**
   * Returns the size of events, so an empty list gives 0. A null record throws
   * NullPointerException.
   */
  @Override
  public final Object a(Object arg) {
    CalendarEventList eventsList = (CalendarEventList) arg;
    eventsList.getClass();
    return eventsList.events.size();
  }
}
