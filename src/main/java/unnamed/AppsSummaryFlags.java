package unnamed;

/**
 * Whether the OS-migration apps row of the transfer summary keeps its own plural (cn().d()); off
 * unless its setting (an invented key) turns it on.
 */
public final class AppsSummaryFlags {
    public static final AppsSummaryFlags a = new AppsSummaryFlags();

    private static final Flag<Boolean> OS_MIGRATION_APPS_SUMMARY = new Flag<>("os_migration_apps_own_summary", false); // guess: key

    public final AppsSummaryFlags cn() {
        return this;
    }

    public final boolean d() {
        return OS_MIGRATION_APPS_SUMMARY.get();
    }
}
