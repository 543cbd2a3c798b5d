/*
 * Factory for ImportSettings: each call to a() resolves two boolean flags, three long flags and
 * the stats tracker from its providers, then builds a new ImportSettings from them.
 */
package unnamed;

/**
 * Builds [ImportSettings] from the injected flag and stats providers.
 */
public final class ImportSettingsProvider implements DaggerFactory {
    private final Provider2 allowedByDefaultProvider;
    private final Provider2 allowedOnSamsungProvider;
    private final Provider2 windowMillisProvider;
    private final Provider2 largeFileThresholdProvider;
    private final Provider2 switchoverBytesProvider;
    private final Provider2 transferStatsProvider;

    public ImportSettingsProvider(Provider2 allowedByDefaultProvider, Provider2 allowedOnSamsungProvider, Provider2 windowMillisProvider, Provider2 largeFileThresholdProvider, Provider2 switchoverBytesProvider, Provider2 transferStatsProvider) {
        this.allowedByDefaultProvider = allowedByDefaultProvider;
        this.allowedOnSamsungProvider = allowedOnSamsungProvider;
        this.windowMillisProvider = windowMillisProvider;
        this.largeFileThresholdProvider = largeFileThresholdProvider;
        this.switchoverBytesProvider = switchoverBytesProvider;
        this.transferStatsProvider = transferStatsProvider;
    }

    @Override
    public final ImportSettings a() {
        // Each provider is cast to its expected supplier type when a() runs, so a provider of
        // another class fails here with ClassCastException. Argument order must match the
        // ImportSettings constructor: window, large-file threshold, then switchover bytes.
        return new ImportSettings(((BooleanFlagSupplier2) this.allowedByDefaultProvider).resolve(), ((BooleanFlagSupplier2) this.allowedOnSamsungProvider).resolve(), ((LongFlagSupplier) this.windowMillisProvider).resolve(), ((LongFlagSupplier) this.largeFileThresholdProvider).resolve(), ((LongFlagSupplier) this.switchoverBytesProvider).resolve(), (TransferStatsTracker) this.transferStatsProvider.a());
    }
}
