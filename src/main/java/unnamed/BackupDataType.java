/*
 * Names two kinds of backup data: backup info and the encryption key.
 */
package unnamed;

public enum BackupDataType {
    BACKUP_INFO,
    ENCRYPTION_KEY;

    BackupDataType() {
    }
}
