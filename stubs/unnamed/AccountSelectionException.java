// Stand-in for tiktok's account error: why choosing an account failed, as the
// account UI callbacks (AccountUiCallbacks.b) are told of it.
package unnamed;

public class AccountSelectionException extends Exception {
  public AccountSelectionException(Throwable cause) {
    super(cause);
  }
}
