package unnamed;

/** Transfer flags. Each reads its flag on every call (a system property overrides the default). */
public final class TransferFlags {
  static final Flag<Boolean> wifiSettingsPromptEnabled = new Flag<>("wifi_settings_prompt_enabled", false);

  /** Without a network connection, the user is offered the Wi-Fi settings before items are fetched. */
  public static boolean isWifiSettingsPromptEnabled() {
    return wifiSettingsPromptEnabled.get();
  }

  // How much the counted media bytes are scaled when reported as transferred (invented key; 1, no
  // scaling, by default).
  static final Flag<Double> sizeScale = new Flag<>("media_transferred_size_scale", 1.0);

  public static double sizeScale() {
    return sizeScale.get();
  }

  private TransferFlags() {}
}
