package unnamed;

/** Restricted package lists. */
public final class PackageExclusions {

  public static final pgc callLogAndBlockedNumberPackages;
  private static final pgc systemLauncherPackages;
  private static final pgc systemUiPackages;
  private static final pgc allExcludedPackages;
  static {
    // Kept separate and never part of allExcludedPackages.
    callLogAndBlockedNumberPackages = pgc.q(
            "com.android.calllogbackup",
            "com.android.providers.blockednumber");
    systemLauncherPackages = pgc.u(
            "com.android.providers.settings",
            "android",
            "com.android.wallpaperbackup",
            "com.google.android.apps.nexuslauncher",
            "com.google.android.googlequicksearchbox",
            "com.google.android.launcher"
    );

    systemUiPackages = pgc.u(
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
    
    // The combined set is built once, at class load.
    ImmutableSetBuilder builder = new ImmutableSetBuilder();
    builder.i(systemLauncherPackages);
    builder.i(systemUiPackages);
    allExcludedPackages = builder.g();
  }

  public static pgc getExcludedPackages() {
    // With the setting on, both the launcher and system UI lists are excluded; otherwise only the
    // launcher list is. The call log list is never returned here.
    return RestoreConfigHolder.isRestoreAdditionalSystemPackagesAsSettings() ? allExcludedPackages : systemLauncherPackages;
  }
}
