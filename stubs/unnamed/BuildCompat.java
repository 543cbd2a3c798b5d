// Stand-in for androidx.core.os.BuildCompat: b() tells whether the platform is Android 13
// (API 33) or later, the level that brought the USB port calls (enableUsbDataWhileDocked,
// enableLimitPowerTransfer) that its callers guard with it.
package unnamed;

import android.os.Build;

public final class BuildCompat {
  private BuildCompat() {}

  public static boolean b() {
    return Build.VERSION.SDK_INT >= 33;
  }
}
