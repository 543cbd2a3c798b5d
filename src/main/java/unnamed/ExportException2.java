package unnamed;

/**
 * Checked exception that carries a message and the underlying cause.
 */
public final class ExportException2 extends Exception {
    public ExportException2(String message, Throwable cause) {
        super(message, cause);
    }
}
