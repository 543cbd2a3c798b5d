/*
 * Checks one fixed package. The required version is read from a flag supplier on every call, and
 * the required permissions are chosen by SDK level. From TIRAMISU the set is the media image and
 * video permissions plus media location. From Q it is the external-storage pair plus media
 * location. Below Q it is the storage pair alone. selectPermissionSet is static, and
 * RestoreApkStateChecker reuses it.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

/**
 * A {@link ApkStateChecker} for the Photos package whose required media permissions depend on the
 * level of the platform.
 */
public final class PhotosApkStateChecker extends ApkStateChecker {
  public static final GuavaImmutableSet tiramisuPermissions =
      GuavaImmutableSet.r(
          "android.permission.READ_MEDIA_IMAGES",
          "android.permission.READ_MEDIA_VIDEO",
          "android.permission.ACCESS_MEDIA_LOCATION");

  public static final GuavaImmutableSet qPermissions =
      GuavaImmutableSet.r(
          "android.permission.READ_EXTERNAL_STORAGE",
          "android.permission.WRITE_EXTERNAL_STORAGE",
          "android.permission.ACCESS_MEDIA_LOCATION");

  public static final GuavaImmutableSet legacyPermissions =
      GuavaImmutableSet.q(
          "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

  private final CurrentValueSupplier flagSupplier;

  public PhotosApkStateChecker(PackageManager packageManager, CurrentValueSupplier flagSupplier) {
    super(packageManager, "com.google.android.apps.photos");
    this.flagSupplier = flagSupplier;
  }

  /**
   * Returns the permission set that applies to the current platform version.
   */
  public static GuavaImmutableSet selectPermissionSet() {
    // Example: SDK level 30 is below TIRAMISU but at least Q, so qPermissions is returned.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? tiramisuPermissions :
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? qPermissions : legacyPermissions;
  }

  @Override
  public final int getRequiredVersion() {
    // Read on each call, so a flag change takes effect on the next getState. A null value fails
    // when it is unboxed.
    return (Integer) flagSupplier.cn();
  }

  @Override
  protected final GuavaImmutableSet getRequiredPermissions() {
    return selectPermissionSet();
  }
}
