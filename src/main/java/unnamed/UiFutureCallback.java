package unnamed;

/**
 * Follows a future started for a UI request with parameter P: onPending while it runs, then
 * onSuccess with its result R or onFailure with the error.
 */
public interface UiFutureCallback<P, R> {
  void onPending(P param);

  void onSuccess(P param, R result);

  void onFailure(P param, Throwable error);
}
