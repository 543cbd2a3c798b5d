package unnamed;

/**
 * Provider whose get is declared to return BackupConsentManager, so callers need no cast.
 */
public interface BackupConsentManagerProvider extends Provider<BackupConsentManager> {
    BackupConsentManager get();
}
