package unnamed;

import android.content.Context;

/** Intent actions of the app's own flows, under the package the app is installed as. */
public final class IntentHelper {
  private IntentHelper() {}

  /** The action that starts the Wi-Fi device-to-device restore flow. */
  public static String wifiRestoreIntent(Context context) {
    return context.getPackageName() + ".ACTION_LAUNCH_WIFI_D2D";
  }
}
