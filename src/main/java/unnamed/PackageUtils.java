/*
 * Reads this app's own versionCode from PackageManager, logging the error and returning 0 if its
 * package can't be found.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Utility class to manipulate installed Android packages */
public final class PackageUtils {
  private static final GoogleClassNameLogger logger =
          GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/PackageUtils");

  public static int getPackageVersionCode(Context context) {
    int versionCode;
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionCode = packageInfo.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // 0 is also the failure value, so a caller can't tell a failed lookup from a real version 0.
      versionCode = 0;
      ErrorReporter.logWithCause(logger.e(), "getPackageVersionCode error", "com/google/android/apps/pixelmigrate/util/PackageUtils", "getPackageVersionCode",
              '\u0019', "PackageUtils.java", e);
    }
    return versionCode;
  }
}
