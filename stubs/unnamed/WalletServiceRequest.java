// Stand-in for the wallet service's request (Play services' wallet API, under the name the code gives
// it): the request kind a, its text value b and its version c, filled in by the caller and handed to
// WalletClient.submit.
package unnamed;

public final class WalletServiceRequest {
  public int a;
  public String b;
  public int c;

  /** The argument is not used. */
  public WalletServiceRequest(int unused) {
  }
}
