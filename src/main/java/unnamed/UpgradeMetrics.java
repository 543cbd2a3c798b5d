package unnamed;

/**
 * guess: records the Wi-Fi bandwidth upgrade's result through the manager's event logger
 * (MigrationTaskRunnable case 6 records 3 when the upgrade failed or timed out).
 */
public final class UpgradeMetrics {
    private final ActivityLauncher eventLogger;

    public UpgradeMetrics(ActivityLauncher eventLogger) {
        this.eventLogger = eventLogger;
    }

    public void recordResult(int result) {
        eventLogger.logResult(result);
    }
}
