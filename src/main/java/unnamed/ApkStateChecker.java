/*
 * Works out one ApkState for one package by querying the PackageManager in a fixed order:
 * installed, enabled, version code, then granted permissions. The first check that fails decides
 * the result, and IDEAL is returned only when all of them pass. Subclasses supply the minimum
 * version code and the set of permissions that must be granted. A version code of exactly 1 is
 * reported as a stub before it is compared with the required version.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Base class checking the install, version and permission state of an APK. */
public abstract class ApkStateChecker {

  /**
   * Used only when the package info or its requested-permission array cannot be read.
   */
  private static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/libraries/restore/apks/ApkStateChecker");

  protected final PackageManager packageManager;

  private final String packageName;

  /** @param packageName The package name of the APK to check. */
  protected ApkStateChecker(PackageManager packageManager, String packageName) {
    this.packageManager = packageManager;
    this.packageName = packageName;
  }

  /**
   * Minimum version code; an installed code strictly below it gives OUTDATED_APK.
   */
  public abstract int getRequiredVersion();

  /**
   * Only permissions that the package also requests are checked, so a required permission that the
   * package never requests does not cause a failure.
   */
  protected abstract GuavaImmutableSet getRequiredPermissions();

  /**
   * Returns -1 when the package cannot be found.
   */
  public final int getInstalledVersionCode() {
    return BackupUtil.getVersionCode(this.packageManager, this.packageName);
  }

  /** Returns the current state of the package. */
  public final ApkState getState() {
    ApplicationInfo applicationInfo;
    try {
      applicationInfo = packageManager.getApplicationInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      Diagnostics.INSTANCE.getClass();
      return ApkState.NOT_INSTALLED;
    }
    if (!applicationInfo.enabled) {
      Diagnostics.INSTANCE.getClass();
      return ApkState.NOT_ENABLED;
    }
    // The stub check comes first, so with a required version of 5 an installed code of 1 gives
    // STUB_APK, while an installed code of 4 gives OUTDATED_APK.
    int numCode = getInstalledVersionCode();
    if (numCode == 1) {
      Diagnostics.INSTANCE.getClass();
      return ApkState.STUB_APK;
    } else if (numCode < getRequiredVersion()) {
      Diagnostics.INSTANCE.getClass();
      return ApkState.OUTDATED_APK;
    }

    // This does a second package lookup; if the package has disappeared by then, the result is
    // false and the state is MISSING_PERMISSIONS.
    if (!hasRequiredPermissions()) {
      Diagnostics.INSTANCE.getClass();
      return ApkState.MISSING_PERMISSIONS;
    }

    Diagnostics.INSTANCE.getClass();
    return ApkState.IDEAL;
  }

  /**
   * Checks if the package has all the required permissions.
   *
   * @return whether the package has been granted all the required permissions
   */
  public final boolean hasRequiredPermissions() {
    try {
      PackageInfo targetPackageInfo =
          packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
      // A package that requests no permissions has a null array and is counted as lacking them.
      if (targetPackageInfo == null || targetPackageInfo.requestedPermissions == null) {
        ((LogBuilder) ((LogBuilder) logger.e().j(Diagnostics.INSTANCE, 229))
            .l("com/google/android/libraries/restore/apks/ApkStateChecker",
                "doesAppHaveTheRequiredPermissions", 100, "ApkStateChecker.java"))
            .y("Unable to get apk or its permissions info for package: %s", packageName);
        return false;
      }

      GuavaImmutableSet requiredPermissions = getRequiredPermissions();
      // requestedPermissionsFlags runs parallel to requestedPermissions, so index i in both refers
      // to the same permission.
      for (int i = 0; i < targetPackageInfo.requestedPermissions.length; i++) {
        // Example: required {A, B} and requested [A, C] with A granted returns true, because B is
        // not requested and C is not required.
        if (requiredPermissions.contains(targetPackageInfo.requestedPermissions[i])
            && (targetPackageInfo.requestedPermissionsFlags[i]
                & PackageInfo.REQUESTED_PERMISSION_GRANTED) == 0) {
          Diagnostics.INSTANCE.getClass();
          return false;
        }
      }

      return true;
    } catch (PackageManager.NameNotFoundException e) {
      Diagnostics.INSTANCE.getClass();
      return false;
    }
  }
}
