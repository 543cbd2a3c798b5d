package unnamed;

/**
 * The header icon flag of the iPhone Wi-Fi hotspot screen (IosWifiD2dHotspotFragment): with glif
 * expressive on, the alternative icon is shown when the flag is on. guess: no file names the key; it
 * is invented and defaults off. The flag is read on every call.
 */
public final class HeaderIconConfigs {
  static final Flag<Boolean> altIconEnabled = new Flag<>("ios_wifi_d2d_hotspot_alt_header_icon_enabled", false);

  public static final HeaderIconConfigs instance = new HeaderIconConfigs();

  private final HeaderIconConfig config = new HeaderIconConfig();

  private HeaderIconConfigs() {}

  public HeaderIconConfig getHeaderIconConfig() {
    return config;
  }

  public static final class HeaderIconConfig {
    /** The hotspot screen shows its alternative header icon. */
    public boolean isAltIconEnabled() {
      return altIconEnabled.get();
    }
  }
}
