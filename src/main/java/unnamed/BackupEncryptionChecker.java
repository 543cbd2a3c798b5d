package unnamed;

/** Whether a device's cloud backup is end-to-end encrypted, so its key must be recovered first. */
public final class BackupEncryptionChecker {
    private BackupEncryptionChecker() {
    }

    /** An encrypted backup comes with the key vault that protects it. */
    public static boolean isBackupEncrypted(BackupStatus device) {
        return device.vault != null;
    }
}
