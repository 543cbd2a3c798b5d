/*
 * Checked backup error for a failed restore, carrying only its message.
 */
package unnamed;

public final class RestoreFailureException extends CloudBackupException {
    public RestoreFailureException(String str) {
        super(str);
    }
}
