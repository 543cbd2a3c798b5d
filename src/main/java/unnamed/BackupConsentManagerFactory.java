/*
 * Builds a new BackupConsentManager on every get call from a repository taken from one provider
 * and a manager taken from the other. The second provider must be a BaseConsentManagerFactory,
 * because it is cast to that type.
 */
package unnamed;

public final class BackupConsentManagerFactory implements Factory<BackupConsentManager> {
    private final Provider repositoryProvider;
    private final Provider managerProvider;

    public BackupConsentManagerFactory(Provider repositoryProvider, Provider managerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final BackupConsentManager get() {
        BackupConsentRepository repository = (BackupConsentRepository) this.repositoryProvider.get();
        BackupConsentManager manager = ((BaseConsentManagerFactory) this.managerProvider).get();
        return new BackupConsentManager(repository, manager);
    }
}
