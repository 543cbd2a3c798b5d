package unnamed;

/**
 * iOS home-screen (launcher) restore flags (LauncherRestore). Each reads its flag on every call (a
 * system property overrides the default). guess: no file names their keys; they are invented and
 * default off (empty lists).
 */
public final class LauncherFlags {
  static final Flag<Boolean> logHiddenApps = new Flag<>("launcher_restore_log_hidden_apps", false);
  static final Flag<String> deviceLabelMappings = new Flag<>("launcher_restore_device_label_mappings", "");
  static final Flag<String> oemLauncherPackages = new Flag<>("launcher_restore_oem_launcher_packages", "");

  public static final Supplier INSTANCE = new Supplier();

  /** Device label replacements, comma separated, each "<device label> : <replacement label>". */
  public static MiscFlagsHolder.StringList deviceLabelMappings() {
    return MiscFlagsHolder.listOf(deviceLabelMappings);
  }

  /** OEM launcher packages, comma separated; with none, the raw layout is not exported. */
  public static MiscFlagsHolder.StringList oemLauncherPackages() {
    return MiscFlagsHolder.listOf(oemLauncherPackages);
  }

  public static final class Supplier {
    private final Flags flags = new Flags();

    public Flags get() {
      return flags;
    }
  }

  public static final class Flags {
    /** The apps the iOS layout hides ("ignored") are logged. */
    public boolean logHiddenApps() {
      return logHiddenApps.get();
    }
  }

  private LauncherFlags() {}
}
