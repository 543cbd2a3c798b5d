package unnamed;

/** Transfer flags. Each reads its flag on every call (a system property overrides the default). */
public final class TransferFlags {
  static final Flag<Boolean> wifiSettingsPromptEnabled = new Flag<>("wifi_settings_prompt_enabled", false);

  /** Without a network connection, the user is offered the Wi-Fi settings before items are fetched. */
  public static boolean isWifiSettingsPromptEnabled() {
    return wifiSettingsPromptEnabled.get();
  }

  private TransferFlags() {}
}
