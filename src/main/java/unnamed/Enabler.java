package unnamed;

/** Turns the backup on for a request's account (EnablementController); the future completes when done. */
public interface Enabler {
    ListenableFuture enable(EnableRequest request);
}
