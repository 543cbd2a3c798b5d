/*
 * Builds a new AlarmsAppSearchHandler on each get from a TransferSnapshot and an ActivityLauncher.
 * The second provider must be a BackupTransportProvider, whose get creates a fresh launcher each
 * time.
 */
package unnamed;

public final class ResourceImporterProvider implements Provider {
    private final Provider2 importProvider;
    private final Provider2 manifestStoreProvider;

    public ResourceImporterProvider(Provider2 importProvider, Provider2 manifestStoreProvider) {
        this.importProvider = importProvider;
        this.manifestStoreProvider = manifestStoreProvider;
    }

    @Override
    public final AlarmsAppSearchHandler get() {
        TransferSnapshot snapshot = (TransferSnapshot) importProvider.get();
        ActivityLauncher activityLauncher = ((BackupTransportProvider) manifestStoreProvider).get();
        return new AlarmsAppSearchHandler(snapshot, activityLauncher);
    }
}
