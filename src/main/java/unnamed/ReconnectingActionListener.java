/*
 * Retry and other-ways callbacks, reached by reconnecting-screen click listeners.
 */
package unnamed;

public interface ReconnectingActionListener {
  void onRetryClick();
  void onOtherWaysClick();
}
