/*
 * Checked exception whose only constructor wraps another exception as its cause.
 */
package unnamed;

final class ExportException extends Exception {
    public ExportException(Exception exc) {
        super(exc);
    }
}
