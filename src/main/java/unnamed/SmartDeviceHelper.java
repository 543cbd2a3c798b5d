/*
 * Reports whether the package manager can resolve the activity named below in another package,
 * logging the outcome at info level when found and debug level when not.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class SmartDeviceHelper {
  private static final BaseLogger LOG = new Logger("SmartDeviceModuleHelper");

  public static boolean isSmartDeviceInstalled(Context context) {
    ComponentName componentName = new ComponentName("com.google.android.gms", "com.google.android.gms.smartdevice.d2d.ui.TargetDirectTransferActivity");
    boolean enabled;
    try {
      // The returned info is ignored. NameNotFoundException is the only failure signal; it is
      // logged as a warning and the method returns false.
      context.getPackageManager().getActivityInfo(componentName, 0);
      enabled = true;
    } catch (PackageManager.NameNotFoundException e) {
      LOG.warn("Activity not found", e);
      enabled = false;
    }
    if (enabled) {
      LOG.info("SmartDevice enabled");
    } else {
      LOG.debug("SmartDevice NOT ENABLED");
    }
    return enabled;
  }
}
