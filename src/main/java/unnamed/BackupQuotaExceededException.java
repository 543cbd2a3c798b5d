/*
 * Checked backup error for an exceeded size quota, with either a default message or one the caller
 * gives.
 */
package unnamed;

public final class BackupQuotaExceededException extends CloudBackupException {
    public BackupQuotaExceededException() {
        super("Backup size quota exceeded.");
    }

    public BackupQuotaExceededException(String message) {
        super(message);
    }
}
