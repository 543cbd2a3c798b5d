/*
 * Implemented by the host activity; CloudEscapeClickListener calls these from the reconnecting
 * screen's buttons.
 */
package unnamed;

/** Callbacks from the Wi-Fi D2D reconnecting fragment. */
public interface CloudEscapeActions {
  void onCancel();

  void onRetry();
}
