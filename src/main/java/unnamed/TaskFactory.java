package unnamed;

/**
 * Starts a forced sync for a request and returns the future of its result.
 */
public interface TaskFactory {
  ResultFuture startForceSync(ForceSyncRequest request);
}
