/*
 * Checks a fixed package. It requires version 0 and the same media permission set as
 * PhotosApkStateChecker, plus POST_NOTIFICATIONS from TIRAMISU onward.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

/** Checks the state of the Restore app package. */
public final class RestoreApkStateChecker extends ApkStateChecker {

  static final GuavaImmutableSet notificationPermission =
      new SingletonImmutableSet("android.permission.POST_NOTIFICATIONS");

  public static CurrentValueSupplier sharedFlags;

  public RestoreApkStateChecker(PackageManager packageManager) {
    super(packageManager, "com.google.android.apps.restore");
  }

  @Override
  public final int getRequiredVersion() {
    // With a minimum of 0, any installed version code of 0 or more passes the version check.
    return Integer.valueOf(0).intValue();
  }

  @Override
  protected final GuavaImmutableSet getRequiredPermissions() {
    // Example: on SDK level 34 the result is the three TIRAMISU media permissions plus
    // POST_NOTIFICATIONS, four in total.
    ImmutableSetBuilder permissions = new ImmutableSetBuilder();
    GuavaImmutableSet photosPermissions = PhotosApkStateChecker.selectPermissionSet();
    permissions.i(photosPermissions);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      permissions.i(notificationPermission);
    }
    return permissions.g();
  }
}
