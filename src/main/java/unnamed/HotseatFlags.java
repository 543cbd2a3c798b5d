package unnamed;

/**
 * The hotseat flag of the iOS launcher restore: below Android R the hotseat is filled from these
 * default apps instead of the iOS button bar (LauncherRestore, SwitchingFunction). guess: no file
 * names the key; it is invented and defaults to an empty list.
 */
public final class HotseatFlags {
  static final Flag<String> defaultHotseatApps = new Flag<>("launcher_restore_default_hotseat_apps", "");

  public static final Supplier INSTANCE = new Supplier();

  public static final class Supplier {
    private final Flags flags = new Flags();

    public Flags get() {
      return flags;
    }
  }

  public static final class Flags {
    /** Default hotseat app packages, comma separated. */
    public MiscFlagsHolder.StringList defaultHotseatApps() {
      return MiscFlagsHolder.listOf(defaultHotseatApps);
    }
  }

  private HotseatFlags() {}
}
