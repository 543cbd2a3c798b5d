/*
 * Checked exception carrying only a message; the quota, transport, auth, HTTP and restore errors
 * extend it.
 */
package unnamed;

public class CloudBackupException extends Exception {
    public CloudBackupException(String str) {
        super(str);
    }
}
