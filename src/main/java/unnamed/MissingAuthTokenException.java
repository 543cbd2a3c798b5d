/*
 * Checked backup error with a fixed message saying the client auth token could not be obtained.
 */
package unnamed;

public final class MissingAuthTokenException extends CloudBackupException {
    public MissingAuthTokenException() {
        super("Can not get client auth token");
    }
}
