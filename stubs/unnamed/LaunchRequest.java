// Stand-in for the Play services password manager's launch request, under the name the code gives it:
// which screen of the password manager to open and for whom it is opened (the passkey recovery proxy
// asks with "restore", "android", "appstart", ""). The four values are kept in the order given.
package unnamed;

public final class LaunchRequest {
  public final String product;
  public final String platform;
  public final String entryPoint;
  public final String extra;

  public LaunchRequest(String product, String platform, String entryPoint, String extra) {
    this.product = product;
    this.platform = platform;
    this.entryPoint = entryPoint;
    this.extra = extra;
  }
}
