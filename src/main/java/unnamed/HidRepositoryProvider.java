/*
 * Factory that builds a new BackupConsentManager on each a() call from DataStore instances taken
 * from the local and remote providers, in that order.
 */
package unnamed;

public final class HidRepositoryProvider implements DaggerFactory<BackupConsentManager> {
    private final Provider2 localProvider;
    private final Provider2 remoteProvider;

    public HidRepositoryProvider(Provider2 local, Provider2 remote) {
        this.localProvider = local;
        this.remoteProvider = remote;
    }

    @Override
    public final BackupConsentManager a() {
        return new BackupConsentManager((androidx.datastore.core.DataStore) this.localProvider.a(), (androidx.datastore.core.DataStore) this.remoteProvider.a());
    }
}
