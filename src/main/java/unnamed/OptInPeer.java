package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The event-handler registry of a PeerEventSource fragment (the general opt-in screen): one
 * handler per event type, looked up by handlerFor.
 */
public final class OptInPeer {
    private final Map<PeerEvent, PeerEventHandler> handlers = new HashMap<>();

    public OptInPeer(char[] unused, char[] unused2) {
    }

    /** The handler registered for eventType, or null when there is none. */
    public synchronized PeerEventHandler handlerFor(PeerEvent eventType) {
        return handlers.get(eventType);
    }
}
