package unnamed;

/**
 * Follows a future started for a UI request: onPending while it runs, then onSuccess with its
 * result or onFailure with the error. P and R name the parameter and result types; the methods
 * take them as Object.
 */
public interface UiFutureCallback<P, R> {
  void onPending(Object param);

  void onSuccess(Object param, Object result);

  void onFailure(Object param, Throwable error);
}
