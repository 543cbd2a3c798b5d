/*
 * Counts a CalendarEventList's events list. The shared eventsCounter instance is a one-argument
 * function reference naming getEventsCount. invoke casts the argument, null-checks it, and returns
 * the size as an Integer.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class EventsCounter extends FunctionReferenceImpl implements Function1 {
  public static final EventsCounter eventsCounter = new EventsCounter();

  public EventsCounter() {
    super(1, CalendarEventList.class, "getEventsCount", "getEventsCount()I", 0);
  }

  @Override
  public final Object invoke(Object arg) {
    CalendarEventList eventsList = (CalendarEventList) arg;
    eventsList.getClass();
    return eventsList.events.size();
  }
}
