package unnamed;

import java.util.concurrent.Callable;

/** Fetches the server's instances of one recurring event (key is its id) in a calendar. */
final class EventInstancesCallable implements Callable<EventList> {
    private final EventsResource events;
    public String calendarId;
    public String key;

    EventInstancesCallable(EventsResource events) {
        this.events = events;
    }

    @Override
    public EventList call() throws Exception {
        return (EventList) events.instances(calendarId, key).execute();
    }
}
