package unnamed;

/**
 * The value that Preconditions.buildStringMap records on the session before it reads the launcher
 * map (cn().a()); its setting (an invented key) overrides the default of 0.
 */
public final class LauncherMapFlags {
    public static final LauncherMapFlags a = new LauncherMapFlags();

    private static final Flag<Long> VALUE = new Flag<>("ios_launcher_map_value", 0L); // guess: key

    public final LauncherMapFlags cn() {
        return this;
    }

    public final long a() {
        return VALUE.get();
    }
}
