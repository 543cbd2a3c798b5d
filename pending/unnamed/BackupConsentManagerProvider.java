package unnamed;

public interface BackupConsentManagerProvider {
    BackupConsentManager getBackupConsentManager();
}
