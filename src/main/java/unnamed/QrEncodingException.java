/*
 * Checked exception that wraps an encoding failure and keeps it as the cause.
 */
package unnamed;

public final class QrEncodingException extends Exception {
    public QrEncodingException(Exception exception) {
        super("Failed to encode QR code", exception);
    }
}
