package unnamed;

/**
 * Builds [ImportSettings] from the injected flag and stats providers.
 */
public final class ImportSettingsProvider implements DaggerFactory {
    private final rpu allowedByDefaultProvider;
    private final rpu allowedOnSamsungProvider;
    private final rpu windowMillisProvider;
    private final rpu largeFileThresholdProvider;
    private final rpu switchoverBytesProvider;
    private final rpu transferStatsProvider;

    public ImportSettingsProvider(rpu allowedByDefaultProvider, rpu allowedOnSamsungProvider, rpu windowMillisProvider, rpu largeFileThresholdProvider, rpu switchoverBytesProvider, rpu transferStatsProvider) {
        this.allowedByDefaultProvider = allowedByDefaultProvider;
        this.allowedOnSamsungProvider = allowedOnSamsungProvider;
        this.windowMillisProvider = windowMillisProvider;
        this.largeFileThresholdProvider = largeFileThresholdProvider;
        this.switchoverBytesProvider = switchoverBytesProvider;
        this.transferStatsProvider = transferStatsProvider;
    }

    @Override
    public final ImportSettings a() {
        return new ImportSettings(((BooleanFlagSupplier2) this.allowedByDefaultProvider).resolve(), ((BooleanFlagSupplier2) this.allowedOnSamsungProvider).resolve(), ((LongFlagSupplier) this.windowMillisProvider).resolve(), ((LongFlagSupplier) this.largeFileThresholdProvider).resolve(), ((LongFlagSupplier) this.switchoverBytesProvider).resolve(), (TransferStatsTracker) this.transferStatsProvider.a());
    }
}
