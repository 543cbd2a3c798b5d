package unnamed;

// guess: FinishRestoreProviderFactory kind 19 (which no file creates) takes the migration summary service from this module provider; the class is in no file.
public final class RestoreC2dMigrationConfig implements Provider2<D2dMigrationSummaryServiceImpl> {
    private final javax.inject.Provider<D2dMigrationSummaryServiceImpl> source;

    public RestoreC2dMigrationConfig(javax.inject.Provider<D2dMigrationSummaryServiceImpl> source) {
        this.source = source;
    }

    @Override
    public D2dMigrationSummaryServiceImpl get() {
        return source.get();
    }
}
