package unnamed;

/** The provider of the settings-side consent manager that the consent enabler takes. */
// guess: written from EnablerProvider, its one user, which reads get() as a BackupConsentManager
public interface SettingsConsentManagerProvider extends Provider<BackupConsentManager> {
}
