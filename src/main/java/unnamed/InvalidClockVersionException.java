/*
 * Checked exception for a bad clock version; the no-argument form means the version was empty.
 */
package unnamed;

final class InvalidClockVersionException extends Exception {
    public InvalidClockVersionException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidClockVersionException() {
        super("Empty clock version");
    }
}
