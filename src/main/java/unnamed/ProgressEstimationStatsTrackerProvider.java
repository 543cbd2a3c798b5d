/*
 * Creates a new ProgressEstimationStatsTracker on each get. It passes in the restore environment
 * and a long interval loaded from a DeviceLongSupplier2 provider.
 */
package unnamed;

public final class ProgressEstimationStatsTrackerProvider implements Provider {
    private final Provider2 restoreEnvironmentProvider;
    private final Provider2 intervalProvider;

    public ProgressEstimationStatsTrackerProvider(Provider2 restoreEnvironmentProvider, Provider2 intervalProvider) {
        this.restoreEnvironmentProvider = restoreEnvironmentProvider;
        this.intervalProvider = intervalProvider;
    }

    @Override
    public final ProgressEstimationStatsTracker get() {
        CollectionUtils restoreEnvironment = (CollectionUtils) restoreEnvironmentProvider.get();
        // This value becomes the tracker's minIntervalMillis, so it is read as milliseconds.
        long interval = ((DeviceLongSupplier2) intervalProvider).loadLong();
        return new ProgressEstimationStatsTracker(restoreEnvironment, interval);
    }
}
