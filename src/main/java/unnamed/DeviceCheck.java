package unnamed;

/**
 * What MessageAttachmentsRestore.afterRestore asks before it re-reads the copied iOS message
 * database: whether the iOS backup is decrypted (the existing backup_should_decrypt_ios_backup
 * flag), and whether the database copy is wanted anyway (a flag whose key is in no file: invented
 * here, off by default).
 */
public final class DeviceCheck {
    static final Flag<Boolean> databaseCopyNeeded = new Flag<>("ios_message_attachments_database_copy_needed", false);

    private DeviceCheck() {}

    public static boolean isDatabaseCopyNeeded() {
        return databaseCopyNeeded.get();
    }

    public static boolean isDecryptionNeeded() {
        return FeatureFlags.decryptionFlow.get();
    }
}
