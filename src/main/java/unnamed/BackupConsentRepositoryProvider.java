package unnamed;

/** The provider of the backup enablement consent store that the opt-in response decider takes. */
// guess: written from AccountFactory, its one user, which reads a() as a BackupConsentManager
public interface BackupConsentRepositoryProvider extends Provider2<BackupConsentManager> {
}
