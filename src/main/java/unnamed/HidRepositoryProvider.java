package unnamed;

public final class HidRepositoryProvider implements DaggerFactory<BackupConsentManager> {
    private final rpu localProvider;
    private final rpu remoteProvider;

    public HidRepositoryProvider(rpu local, rpu remote) {
        this.localProvider = local;
        this.remoteProvider = remote;
    }

    @Override
    public final BackupConsentManager a() {
        return new BackupConsentManager((androidx.datastore.core.DataStore) this.localProvider.a(), (androidx.datastore.core.DataStore) this.remoteProvider.a());
    }
}
