package unnamed;

/** What a PeerEventSource hands out for one event type. */
public interface PeerEventHandler {
}
