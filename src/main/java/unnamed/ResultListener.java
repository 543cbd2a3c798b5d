/*
 * Callbacks through which a setup step reports finishing, a chosen action, cancelling or retrying.
 */
package unnamed;

public interface ResultListener {
  void onFinish();
  void onResult(SetupOutcome setupAction);
  void onCancel();
  void onRetry();
}
