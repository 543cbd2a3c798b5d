package unnamed;

/**
 * The sync system monitor that SyncComponent.createSyncSystemMonitor builds: the executor-backed
 * reporter, the application-scoped monitors, the sync task set and the monitor config. No caller
 * reads it back, so it only holds them.
 */
public final class SyncMonitorRegistry {
    public static final Object logger = GoogleClassNameLogger.i("SyncMonitorRegistry");

    public final BackupStateReporter reporter;
    public final Object monitors;
    public final Object syncTaskSetProvider;
    public final Object config;

    public SyncMonitorRegistry(BackupStateReporter reporter, Object monitors, Object syncTaskSetProvider, Object config) {
        this.reporter = reporter;
        this.monitors = monitors;
        this.syncTaskSetProvider = syncTaskSetProvider;
        this.config = config;
    }
}
