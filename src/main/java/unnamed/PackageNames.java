package unnamed;

/** The package that the migrate broadcasts are addressed to: this app. */
public final class PackageNames {
  static final String RESTORE_PACKAGE = "com.google.android.apps.restore";

  private PackageNames() {}

  public static String get() {
    return RESTORE_PACKAGE;
  }
}
