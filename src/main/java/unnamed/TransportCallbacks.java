package unnamed;

/** What a transport's socket asks of its transport about incoming payloads. */
public interface TransportCallbacks {
    /** A stream payload arrived: the expectation that takes its bytes, or null if none waits. */
    StreamExpectation onStreamReceived(Long payloadId);

    /** Whether payloadId belongs to a batch stream that is being received. */
    boolean isPayloadReceived(long payloadId);
}
