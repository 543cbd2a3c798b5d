package unnamed;

/**
 * What an {@link EventHandler} did with an event: consumed it, or turned it into another event
 * that is sent on to the handlers of that event.
 */
public final class EventResult {
    public static final EventResult CONSUMED = new EventResult(null);
    public static final EventResult HANDLED = CONSUMED;

    /** The event to send on, or null when the event was consumed. */
    public final Object nextEvent;

    public EventResult(Object nextEvent) {
        this.nextEvent = nextEvent;
    }
}
