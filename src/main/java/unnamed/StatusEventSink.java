package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Takes status events in the order they are submitted. */
public final class StatusEventSink {
    private final ConcurrentLinkedQueue events = new ConcurrentLinkedQueue();

    public final void submit(StatusEvent event) {
        event.getClass();
        this.events.add(event);
    }
}
