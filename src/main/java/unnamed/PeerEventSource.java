package unnamed;

/**
 * A fragment that the views and child fragments under it ask for the handler of an event type;
 * the general opt-in screen is one.
 */
public interface PeerEventSource {
    /** The handler registered for eventType, or null when there is none. */
    PeerEventHandler getEventHandler(PeerEvent eventType);
}
