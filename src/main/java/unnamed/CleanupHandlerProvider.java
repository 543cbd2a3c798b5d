/*
 * Builds a new BackupConsentAccountCleanupHandler on each get, around the repository the client
 * provider gives at that moment.
 */
package unnamed;

public final class CleanupHandlerProvider implements Factory {
    private final Provider clientProvider;

    public CleanupHandlerProvider(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public final BackupConsentAccountCleanupHandler get() {
        BackupConsentRepository repository = (BackupConsentRepository) clientProvider.get();
        return new BackupConsentAccountCleanupHandler(repository);
    }
}
