/*
 * Holds fixed sets of package names and picks which to exclude. getExcludedPackages returns the
 * launcher set alone, or, when RestoreConfigHolder reports additional system packages restored as
 * settings, the union of the launcher and system UI sets built once at class load.
 */
package unnamed;

/** Restricted package lists. */
public final class PackageExclusions {

  /**
   * Public and not part of the union, so getExcludedPackages never returns these two names.
   */
  public static final GuavaImmutableSet callLogAndBlockedNumberPackages;
  private static final GuavaImmutableSet systemLauncherPackages;
  private static final GuavaImmutableSet systemUiPackages;
  private static final GuavaImmutableSet allExcludedPackages;
  static {
    callLogAndBlockedNumberPackages = GuavaImmutableSet.q(
            "com.android.calllogbackup",
            "com.android.providers.blockednumber");
    systemLauncherPackages = GuavaImmutableSet.u(
            "com.android.providers.settings",
            "android",
            "com.android.wallpaperbackup",
            "com.google.android.apps.nexuslauncher",
            "com.google.android.googlequicksearchbox",
            "com.google.android.launcher"
    );

    systemUiPackages = GuavaImmutableSet.u(
            "com.google.android.bluetooth",
            "com.google.android.documentsui",
            "com.google.android.nfc",
            "com.google.android.flipendo",
            "com.android.systemui",
            "com.android.settings",
            "com.android.providers.userdictionary",
            "com.google.android.wfcactivation",
            "com.google.android.cellbroadcastreceiver"
    );
    
    // The union holds 15 names, as the six launcher and nine system UI entries share none.
    ImmutableSetBuilder builder = new ImmutableSetBuilder();
    builder.i(systemLauncherPackages);
    builder.i(systemUiPackages);
    allExcludedPackages = builder.g();
  }

  public static GuavaImmutableSet getExcludedPackages() {
    return RestoreConfigHolder.isRestoreAdditionalSystemPackagesAsSettings() ? allExcludedPackages : systemLauncherPackages;
  }
}
