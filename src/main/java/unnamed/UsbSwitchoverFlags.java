package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Holds flags and system services fixed when it is built. Every field is final, so new values need
 * a new instance from UsbSwitchoverConditionCheckerProvider.
 */
public final class UsbSwitchoverFlags {
  public static final Logger logger =
      Logger.forName(
          "com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/UsbSwitchoverConditionChecker");
  public final Context context;
  public final boolean usbEnabled;
  public final boolean wifiEnabled;
  public final boolean cellularEnabled;
  public final BlocklistHolder timeSource;
  public final boolean tetheringEnabled;
  public final boolean dataEnabled;
  public final boolean charging;
  public final ConnectivityManager connectivityManager;

  public UsbSwitchoverFlags(
      Context context,
      boolean usbEnabled,
      boolean wifiEnabled,
      boolean cellularEnabled,
      BlocklistHolder timeSource,
      boolean tetheringEnabled,
      boolean dataEnabled,
      boolean charging,
      ConnectivityManager connectivityManager) {
    this.context = context;
    this.usbEnabled = usbEnabled;
    this.wifiEnabled = wifiEnabled;
    this.cellularEnabled = cellularEnabled;
    this.timeSource = timeSource;
    this.tetheringEnabled = tetheringEnabled;
    this.dataEnabled = dataEnabled;
    this.charging = charging;
    this.connectivityManager = connectivityManager;
  }

  /**
   * Whether a switchover to the cable may be made at all. guess: the USB switchover flag alone
   * decides it; the other fields are the conditions of when to offer it.
   */
  public final boolean isSwitchoverSupported() {
    return usbEnabled;
  }
}
