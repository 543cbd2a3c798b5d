package unnamed;

public interface BackupConsentManagerProvider {
    BackupConsentManager get();
}
