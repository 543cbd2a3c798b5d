package unnamed;

/**
 * One exported instance of a recurring calendar event (CalendarBundle.eventsByKey): the
 * instance's original start, by which CalendarExporter finds the server's instance, and the event
 * whose summary, description, start and end it copies onto it.
 */
public final class EventEntry {
    public final EventTime time;
    public final CalendarEvent event;

    public EventEntry(EventTime time, CalendarEvent event) {
        this.time = time;
        this.event = event;
    }
}
