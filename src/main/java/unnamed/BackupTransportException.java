/*
 * Checked backup error for a transport failure that carries only its message.
 */
package unnamed;

public final class BackupTransportException extends CloudBackupException {
    public BackupTransportException(String str) {
        super(str);
    }
}
