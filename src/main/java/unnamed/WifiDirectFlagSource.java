package unnamed;

/** The flag source that the Wi-Fi Direct and Nearby Connections flag factories read from. */
public final class WifiDirectFlagSource {
  /** The namespace of the connection flags. */
  public static final Object gateway = "nearby_connections";

  private WifiDirectFlagSource() {}
}
