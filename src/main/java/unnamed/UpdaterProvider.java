/*
 * Builds a new BackupConsentUpdater on each get from the repository provider's value and a
 * ConsentCollectorImpl. collectorProvider must be a ConsentCollectorFactory, or the cast throws.
 */
package unnamed;

public final class UpdaterProvider implements Factory {
    private final Provider consentRepositoryProvider;
    private final Provider collectorProvider;

    public UpdaterProvider(Provider consentRepositoryProvider, Provider collectorProvider) {
        this.consentRepositoryProvider = consentRepositoryProvider;
        this.collectorProvider = collectorProvider;
    }

    @Override
    public final BackupConsentUpdater get() {
        BackupConsentRepository repository = (BackupConsentRepository) consentRepositoryProvider.get();
        ConsentCollectorImpl collector = ((ConsentCollectorFactory) collectorProvider).get();
        return new BackupConsentUpdater(repository, collector);
    }
}
