// Stand-in for a Play services API's client options, under the name the code gives it: b is the
// default (no options) that the Wi-Fi credential client is built with.
package unnamed;

public final class WifiCredentialOptions implements ApiOptionsBase {
  public static final WifiCredentialOptions b = new WifiCredentialOptions();

  private WifiCredentialOptions() {}
}
