package unnamed;

/** Whether a backed-up device's key can be recovered here: its backup must have a key vault. */
public final class KeyRecoveryEligibility {
    private KeyRecoveryEligibility() {
    }

    public static boolean isEligible(BackupStatus device) {
        return BackupEncryptionChecker.isBackupEncrypted(device);
    }
}
