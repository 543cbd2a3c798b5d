package unnamed;

import java.util.concurrent.Callable;

/**
 * Queues the update of one server event (by calendarId and id) on the shared batch; CalendarExporter
 * sets the fields before each call and sends the batch itself.
 */
final class EventUpdateCallable implements Callable<Void> {
    private final EventsResource events;
    private final BatchRequest batch;
    private final Object callback;
    public String calendarId;
    public String id;
    public ApplyOptions event;

    /** The last three arguments are null at every call. */
    EventUpdateCallable(EventsResource events, BatchRequest batch, Object callback, Object unused1, Object unused2, Object unused3) {
        this.events = events;
        this.batch = batch;
        this.callback = callback;
    }

    @Override
    public Void call() {
        batch.queue(events.update(calendarId, id, event), callback);
        return null;
    }
}
