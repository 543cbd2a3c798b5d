/*
 * Checked exception carrying a message and cause, thrown by backup writers.
 */
package unnamed;

public final class BackupWriteException extends Exception {
    public BackupWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
