package unnamed;

/**
 * The four mid-transfer switchover settings that MultiTransportServiceBase reads from the app
 * graph's importDataStores() for the service's ImportSettings: whether switchover is allowed on
 * Samsung devices, the sustained window (ms), the large-file threshold and the switchover
 * threshold (bytes). guess: their flags are in no file, so they are off (false and 0).
 */
public final class ImportDataStores {
    private final boolean allowedOnSamsung;
    private final long sustainedWindowMillis;
    private final long largeFileThresholdBytes;
    private final long switchoverBytesThreshold;

    public ImportDataStores(boolean allowedOnSamsung, long sustainedWindowMillis, long largeFileThresholdBytes, long switchoverBytesThreshold) {
        this.allowedOnSamsung = allowedOnSamsung;
        this.sustainedWindowMillis = sustainedWindowMillis;
        this.largeFileThresholdBytes = largeFileThresholdBytes;
        this.switchoverBytesThreshold = switchoverBytesThreshold;
    }

    public final boolean primaryStore() {
        return allowedOnSamsung;
    }

    public final long secondaryStore() {
        return sustainedWindowMillis;
    }

    public final long tertiaryStore() {
        return largeFileThresholdBytes;
    }

    public final long quaternaryStore() {
        return switchoverBytesThreshold;
    }
}
