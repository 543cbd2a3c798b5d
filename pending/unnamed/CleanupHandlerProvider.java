package unnamed;

public final class CleanupHandlerProvider implements Factory {
    private final Provider clientProvider;

    public CleanupHandlerProvider(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final BackupConsentAccountCleanupHandler get() {
        BackupEnablementConsentRepository repository = (BackupEnablementConsentRepository) clientProvider.get();
        return new BackupConsentAccountCleanupHandler(repository);
    }
}
