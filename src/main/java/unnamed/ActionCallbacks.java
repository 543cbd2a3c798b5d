/*
 * Retry and cancel callbacks that ActionRunnable picks between by its mode.
 */
package unnamed;

/** Action callbacks */
public interface ActionCallbacks {

  void onCancel();

  void onRetry();
}
