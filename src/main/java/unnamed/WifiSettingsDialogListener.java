package unnamed;

/** The buttons of the dialog that offers the Wi-Fi settings; {@code buttonRole} counts from 1. */
public interface WifiSettingsDialogListener {
  void onWifiSettingsDenied(int buttonRole);

  void onWifiSettingsClicked(int buttonRole);
}
