package unnamed;

public final class HidRepositoryProvider implements rpp {
    private final rpu localProvider;
    private final rpu remoteProvider;

    public HidRepositoryProvider(rpu local, rpu remote) {
        this.localProvider = local;
        this.remoteProvider = remote;
    }

    @Override
    public final BackupConsentManager a() {
        return new BackupConsentManager((adq) this.localProvider.a(), (adq) this.remoteProvider.a());
    }
}
