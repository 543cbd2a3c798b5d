/*
 * Retry, other-ways and cancel callbacks for the reconnecting screen.
 */
package unnamed;

public interface ReconnectingCallbacks {
  void onRetryClick();
  void onOtherWaysClick();
  void onCancelClick();
}
