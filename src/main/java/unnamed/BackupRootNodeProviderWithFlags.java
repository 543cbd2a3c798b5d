/*
 * Creates a new AlarmsExporter on each get from an AlarmsAppSearchHandler, an ActivityLauncher and
 * one boolean restore flag. Each comes from a provider cast to its concrete type.
 */
package unnamed;

public final class BackupRootNodeProviderWithFlags implements Provider {
    private final Provider2 importProvider;
    private final Provider2 manifestStoreProvider;
    private final Provider2 flagProvider;

    public BackupRootNodeProviderWithFlags(Provider2 importProvider, Provider2 manifestStoreProvider, Provider2 flagProvider) {
        this.importProvider = importProvider;
        this.manifestStoreProvider = manifestStoreProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final AlarmsExporter get() {
        AlarmsAppSearchHandler searchHandler = ((ResourceImporterProvider) importProvider).get();
        ActivityLauncher activityLauncher = ((BackupTransportProvider) manifestStoreProvider).get();
        // The flag is evaluated on every get, so each exporter receives the value read when it was
        // built.
        boolean flag = ((RestoreFlagResolver) flagProvider).evaluateFlag();
        return new AlarmsExporter(searchHandler, activityLauncher, flag);
    }
}
