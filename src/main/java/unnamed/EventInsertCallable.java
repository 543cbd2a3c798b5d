package unnamed;

import java.util.concurrent.Callable;

/**
 * Queues the insert of one event into a calendar on the shared batch (CalendarExporter sets calendarId
 * and event before each call and sends the batch itself); the callback receives the insert's answer.
 */
final class EventInsertCallable implements Callable<Void> {
    private final EventsResource events;
    private final BatchRequest batch;
    private final Object callback;
    public String calendarId;
    public ApplyOptions event;

    /** The last three arguments are null at every call. */
    EventInsertCallable(EventsResource events, BatchRequest batch, Object callback, Object unused1, Object unused2, Object unused3) {
        this.events = events;
        this.batch = batch;
        this.callback = callback;
    }

    @Override
    public Void call() {
        batch.queue(events.insert(calendarId, event), callback);
        return null;
    }
}
