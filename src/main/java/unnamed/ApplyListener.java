package unnamed;

/**
 * The callback of a request queued on a batch (the Google API client's batch callback), which the batch tells of
 * the request's answer (SimpleApplyCallable, ExtendedApplyCallable).
 */
// guess: no file names a member of it
public interface ApplyListener {
}
