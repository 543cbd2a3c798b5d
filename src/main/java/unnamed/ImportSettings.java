package unnamed;

/**
 * Config for the mid-transfer switchover decision.
 *
 * @param allowedByDefault Whether switchover is allowed on non-Samsung devices.
 * @param allowedOnSamsung Whether switchover is allowed on Samsung devices.
 */
public final class ImportSettings {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/controller/importcontroller/MidTransferSwitchoverConditionChecker");
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/controller/importcontroller/MidTransferSwitchoverConditionChecker");
    private final boolean allowedByDefault;
    private final boolean allowedOnSamsung;
    public final long sustainedWindowMillis;
    public final long largeFileThreshold;
    public final long switchoverBytes;
    public final TransferStatsTracker transferStats;

    public ImportSettings(boolean allowedByDefault, boolean allowedOnSamsung, long sustainedWindowMillis, long largeFileThresholdBytes, long switchoverBytesThreshold, TransferStatsTracker transferStats) {
        this.allowedByDefault = allowedByDefault;
        this.allowedOnSamsung = allowedOnSamsung;
        this.sustainedWindowMillis = sustainedWindowMillis;
        // The constructor parameters name both thresholds in bytes. sustainedWindowMillis is in
        // milliseconds.
        this.largeFileThreshold = largeFileThresholdBytes;
        this.switchoverBytes = switchoverBytesThreshold;
        this.transferStats = transferStats;
    }

    /**
     * Checked on each call rather than cached. Samsung devices read only allowedOnSamsung, and all
     * others read only allowedByDefault.
     */
    public final boolean isAllowed() {
        return RestoreSetupUtils.isSamsungDevice()
                ? this.allowedOnSamsung
                : this.allowedByDefault;
    }

    /**
     * Whether the transfer runs over Wi-Fi now. guess: a tracked medium other than USB (11, as the
     * switchover offer tells them apart) is the Wi-Fi connection.
     */
    public final boolean isWifiConnected() {
        int medium = this.transferStats.getActiveMedium();
        return medium != 0 && medium != 11;
    }
}
