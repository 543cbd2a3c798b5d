/*
 * Checked exception whose only constructor wraps another exception as its cause.
 */
package unnamed;

final class ImportException extends Exception {
    public ImportException(Exception exc) {
        super(exc);
    }
}
