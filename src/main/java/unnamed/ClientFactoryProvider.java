package unnamed;

// guess: gives the export nearby handler its nearby client holder (ExportNearbyHandlerFactory.clientFactoryProvider),
// made by the provider it wraps on each get.
public final class ClientFactoryProvider {
    private final javax.inject.Provider source;

    public ClientFactoryProvider(javax.inject.Provider source) {
        this.source = source;
    }

    public BackupStateReporter get() {
        return (BackupStateReporter) source.get();
    }
}
