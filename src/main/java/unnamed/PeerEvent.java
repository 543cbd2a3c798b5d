package unnamed;

/** The type of an event that a PeerEventSource hands a handler for; the key of its registry. */
public interface PeerEvent {
}
