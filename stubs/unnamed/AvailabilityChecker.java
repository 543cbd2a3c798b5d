// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight, under the name the code gives it:
// whether Play services, at least the given version, is installed and enabled on this device.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AvailabilityChecker {
  public static final AvailabilityChecker instance = new AvailabilityChecker();

  /** 0 when usable, 1 when missing, 2 when older than {@code minApkVersion}, 3 when disabled. */
  public int checkAvailability(Context context, int minApkVersion) {
    PackageInfo info;
    try {
      info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
    } catch (PackageManager.NameNotFoundException e) {
      return 1;
    }
    if (info.getLongVersionCode() < minApkVersion) {
      return 2;
    }
    if (info.applicationInfo != null && !info.applicationInfo.enabled) {
      return 3;
    }
    return 0;
  }
}
