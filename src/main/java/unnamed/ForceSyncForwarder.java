package unnamed;

/** Hands a request on to the next forwarder and gives its result; GcoreAccountNameWithForceSyncFactory wraps one. */
public interface ForceSyncForwarder {
    ResultFuture forwardRequest(ForwardRequest request);
}
